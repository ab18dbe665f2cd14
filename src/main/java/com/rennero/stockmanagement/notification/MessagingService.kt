/*
 * Receives Firebase Cloud Messaging data messages and parses their semicolon-separated key=value
 * body. When the message's user_name matches the logged-in user, it dispatches on the action to
 * sync, delete or reset local data through HomeService, StockPickSyncService, AppState and the
 * Realm database. After each change the handlers refresh one of four ongoing notifications:
 * stock-take sessions, recounts, stock picks or stock refills. Each notification has its own fixed
 * id, so a later call replaces or cancels it. Most work runs on RxJava 1 observables that are
 * subscribed and never kept, so each chain logs its own completion or failure. The companion's
 * notification builders post only when the stored app state equals APP_STATE_OK, and they hold
 * SMWakeLock while building and posting.
 */
package com.rennero.stockmanagement.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.sync.StockPickSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerAllAndCapitalizeSpaceFirstChar
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import rx.Observable
import rx.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

/**
 * Hilt injects the two services below into this Firebase messaging service, and only the instance
 * handlers use them. The companion helpers need nothing but a Context.
 */
@AndroidEntryPoint
class MessagingService @Inject constructor() : Hilt_MessagingService() {
    /**
     * Log tag used by onMessageReceived and some handlers; many log calls pass the literal
     * "MessagingService" instead.
     */
    private val TAG = "MessagingService"

    /**
     * Supplies the session, refill, settings, virtual-location, allocation-check and manual
     * pick-slip calls. Being lateinit, it must be injected before any handler touches it.
     */
    @Inject lateinit var homeService: HomeService
    /**
     * Pulls stock-pick allocations and sales-bill pick slips; both calls are made synchronously
     * inside an Rx map step that runs on the io scheduler.
     */
    @Inject lateinit var stockPickSyncService: StockPickSyncService

    /**
     * The notification helpers take any Context and need no service instance. The instance
     * handlers pass either this service or the application context.
     */
    companion object {

        /** @param pendingAuditCount pass -1 to count the pending sessions from the database,
        otherwise the given count is used
        */
        private fun getStockTakeNotificationContent(
            sessionType: String,
            pendingAuditCount: Long
        ): Pair<String, Long> {
            // A var because the -1 branch assigns it from inside the Realm callback below;
            // otherwise it simply takes the caller's count.
            var auditCount = 0L
            // -1 is the marker for "count it here"; any other value, including a count the caller
            // computed itself, is used as is.
            if (pendingAuditCount != -1L) auditCount = pendingAuditCount
            else {
                // Counts stored Session rows whose sessionType equals the exact string passed in.
                // For the counting notification that string is the reformatted session type; for
                // recounts it is Constants.RECOUNT.
                Utils.realmDefaultInstance { realm ->
                    auditCount = realm.where(Session::class.java)
                        .equalTo("sessionType", sessionType)
                        .count()
                }
            }
            // Only counts above one take the plural: 1 gives "You have 1 item for X sessions for
            // today" and 3 gives "You have 3 items for X sessions for today". A zero count also
            // reads "items", but callers never post it.
            val countText = if (auditCount > 1) "items" else "item"
            val message = "You have $auditCount $countText for $sessionType sessions for today"
            // The count is returned with the text so the caller can choose between posting and
            // cancelling without querying again.
            return message to auditCount
        }

        /**
         * Refreshes the stock-take counting notification. 0 cancels it at once, -1 (the default)
         * counts pending sessions from Realm, and a positive value is shown directly. For example,
         * 4 gives the title "<type> Session" and the text "You have 4 items for <type> sessions
         * for today".
         */
        fun showPendingSessionNotification(context: Context, sound: Boolean = false, pendingAuditCount: Long = -1) {
            // An explicit zero skips the database entirely and just removes the notification.
            if (pendingAuditCount == 0L) cancelNotification(context, Constants.COUNTING_NOTIFICATION_KEY)
            else {
                // The session type is reformatted once, so the Realm query, the title and the text
                // all use the same spelling.
                val sessionType = lowerAllAndCapitalizeSpaceFirstChar(Utils.getSessionType(1))
                val contentTextPair = getStockTakeNotificationContent(
                    sessionType,
                    pendingAuditCount
                )
                // A Realm count of zero can still arrive here when -1 was passed, so the
                // notification is removed rather than posted with nothing in it.
                if (contentTextPair.second > 0) {
                    // The extra ALARM_INTENT_KEY_START_SESSION = "true" reaches
                    // InstockMainActivity when the notification body or its action button is
                    // tapped.
                    showStockTakeNotification(
                        context = context,
                        sound = sound,
                        contentTitle = "$sessionType Session",
                        contentText = contentTextPair.first,
                        intentExtra = mapOf(Constants.ALARM_INTENT_KEY_START_SESSION to "true"),
                        notificationTypeKey = Constants.COUNTING_NOTIFICATION_KEY
                    )
                } else {
                    cancelNotification(context, Constants.COUNTING_NOTIFICATION_KEY)
                }
            }
        }

        /**
         * Cancelling an id that is not showing has no effect, so callers cancel whenever a count
         * drops to zero without checking first.
         */
        internal fun cancelNotification(context: Context, notificationKey: Int) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationKey)
        }

        /**
         * Recounts every pending pick slip through StockPickUtils, then cancels the pick
         * notification at zero or reposts it with the total. For example, 2 sales orders, 1
         * allocation, 0 sales bills and 3 manual slips give "You have 6 pick slip(s) to pick".
         */
        fun showStockPickNotification(context: Context, sound: Boolean) {
            // The count shown is the total over the four pick sources.
            StockPickUtils.getPendingPickSlipsCount().map { it.salesOrder + it.stockAllocation + it.salesBill + it.manualPickSlip }
                .subscribe({ pendingPickSlipCount: Long ->
                if (pendingPickSlipCount == 0L) cancelNotification(context, Constants.STOCK_PICK_NOTIFICATION_KEY)
                else {
                    // The same text is passed as bigTextContent, so the expanded inbox view shows
                    // it split on the barcode delimiter constant.
                    val contentText = "You have $pendingPickSlipCount pick slip(s) to pick"
                    // This call resolves to the six-argument internal overload further down, not
                    // to this two-argument function.
                    showStockPickNotification(
                        context = context,
                        sound = sound,
                        contentText = contentText,
                        bigTextContent = contentText,
                        intentExtra = mapOf(Constants.ALARM_INTENT_KEY_START_SESSION to "true"),
                        notificationTypeKey = Constants.STOCK_PICK_NOTIFICATION_KEY
                    )
                }
            })
        }

        /**
         * Same pattern as the pick count for refills: the total from StockRefillUtils decides
         * between cancelling at 0 and reposting with that count.
         */
        fun showStockRefillNotification(context: Context, sound: Boolean) {
            StockRefillUtils.getTotalStockRefillCount().subscribe({ pendingStockRefillCount: Long ->
                if (pendingStockRefillCount == 0L) {
                    cancelNotification(context, Constants.STOCK_REFILL_NOTIFICATION_KEY)
                } else {
                    // This resolves to the five-argument builder overload below, which defaults to
                    // sound unless told otherwise.
                    showStockRefillNotification(
                        context = context,
                        sound = sound,
                        contentText = "You have $pendingStockRefillCount item(s) to refill",
                        intentExtra = mapOf(Constants.ALARM_INTENT_KEY_START_SESSION to "true"),
                        notificationTypeKey = Constants.STOCK_REFILL_NOTIFICATION_KEY
                    )
                }
            })
        }

        /**
         * Works like showPendingSessionNotification but for recounts. It is always silent, its tap
         * intent carries no extras, and -1 counts Session rows whose type equals
         * Constants.RECOUNT.
         */
        fun showRecountNotification(context: Context, pendingAuditCount: Long = -1) {
            if (pendingAuditCount == 0L) cancelNotification(context, Constants.RECOUNT_NOTIFICATION_KEY)
            else {
                val contentTextPair =
                    getStockTakeNotificationContent(Constants.RECOUNT, pendingAuditCount)
                // A Realm count of zero clears any recount notification still showing from an
                // earlier call.
                if (contentTextPair.second > 0) {
                    showStockTakeNotification(
                        context = context,
                        sound = false,
                        contentTitle = "Recount Session",
                        contentText = contentTextPair.first,
                        intentExtra = mapOf(),
                        notificationTypeKey = Constants.RECOUNT_NOTIFICATION_KEY
                    )
                } else {
                    cancelNotification(context, Constants.RECOUNT_NOTIFICATION_KEY)
                }
            }
        }

        /**
         * Posts a fixed reminder without a count under the same id as the counted pick
         * notification, so whichever is posted last is the one shown.
         */
        fun showStockPickInProgressNotification(context: Context) {
            val contentText = "You have item(s) to pick for today"
            showStockPickNotification(
                context = context,
                sound = false,
                contentText = contentText,
                bigTextContent = "You have item(s) to pick for today ;;;",
                intentExtra = mapOf(),
                notificationTypeKey = Constants.STOCK_PICK_NOTIFICATION_KEY
            )
        }

        /**@param intentExtra allows to add intent extras**/
        private fun showStockTakeNotification(
            context: Context,
            sound: Boolean = false,
            contentTitle: String,
            contentText: String,
            intentExtra: Map<String, String>,
            notificationTypeKey: Int
        ) {
            // Reads the stored app state. A missing entry yields APP_STATE_UNREGISTERED, which
            // fails the check below.
            val status = Utils.sharedPreferences()
                .getString(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_UNREGISTERED)

            // Any state other than APP_STATE_OK leaves this function without posting or
            // cancelling, so an existing notification stays as it was.
            if (status == Constants.APP_STATE_OK) {
                // Acquired with the application context and released after notify at the end of
                // this branch. Every step in between runs synchronously.
                SMWakeLock.acquire(context.applicationContext)

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // CLEAR_TOP with SINGLE_TOP reuses a running InstockMainActivity and removes
                // activities above it, instead of stacking a new copy.
                val intent = Intent(context, InstockMainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intentExtra.forEach { putExtra(it.key, it.value) }
                }

                // Built by Utils.getPendingIntent; the same PendingIntent serves both the body tap
                // and the action button added below.
                val pendingIntent = Utils.getPendingIntent(context, intent)

                // Ongoing means a swipe does not dismiss it; the code removes it through cancel
                // calls when the count reaches zero.
                val mBuilder = NotificationCompat.Builder(context)
                    .setOngoing(true)
                    .setContentTitle(contentTitle).apply {
                        setContentText(contentText)
                        setSmallIcon(R.drawable.ic_stock_take_notif_circle)
                        setLargeIcon(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.ic_app_logo
                            )
                        )
                        // With sound, the default notification tone is attached. Without it,
                        // only-alert-once is set, which silences updates to a notification already
                        // posted under the same id.
                        if (sound) {
                            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        } else {
                            setOnlyAlertOnce(true)
                        }
                        // Big-text style repeats the title and text so the full sentence is
                        // visible when the notification is expanded.
                        setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(contentText)
                                .setBigContentTitle(contentTitle)
                        )
                        // The content intent is set inside the apply block, so the builder already
                        // has it before the action is added.
                        setContentIntent(pendingIntent)
                    }

                // Adds a second entry point labelled by R.string.key_start_now that fires the same
                // PendingIntent as the body tap.
                mBuilder.addAction(R.drawable.ic_plus, context.resources.getString(R.string.key_start_now), pendingIntent)

                // Must run before build() so the channel id is on the notification on Android O
                // and later; the stock-take constant serves as both channel id and name.
                notificationChannel(
                    notificationManager,
                    mBuilder,
                    Constants.NOTIFICATION_CHANNEL_STOCK_TAKE,
                    Constants.NOTIFICATION_CHANNEL_STOCK_TAKE,
                    sound
                )

                // Cancelling first makes notify post a new notification rather than update the one
                // already under this id.
                notificationManager.cancel(notificationTypeKey)
                notificationManager.notify(notificationTypeKey, mBuilder.build())
                // Released immediately after posting.
                SMWakeLock.release()
            }
        }

        /**
         * @param intentExtra allows to add intent extras **
         */
        internal fun showStockPickNotification(
            context: Context,
            sound: Boolean = true,
            contentText: String,
            bigTextContent: String,
            intentExtra: Map<String, String>,
            notificationTypeKey: Int
        ) {
            // Same app-state gate as the stock-take builder: pick notifications are skipped unless
            // the stored state is APP_STATE_OK.
            val status: String? = Utils.sharedPreferences()
                .getString(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_UNREGISTERED)

            if (status == Constants.APP_STATE_OK) {
                SMWakeLock.acquire(context.applicationContext)

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Tapping opens StockPickActivity with the same reuse flags as the stock-take
                // notification.
                val intent = Intent(context, StockPickActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intentExtra.forEach { putExtra(it.key, it.value) }
                }
                val pendingIntent = Utils.getPendingIntent(context, intent)

                // The title is fixed to "Stock Pick"; only the short text and the inbox lines
                // change between calls.
                val mBuilder = NotificationCompat.Builder(context)
                    .setOngoing(true)
                    .setContentTitle("Stock Pick")
                    .setContentText(contentText)
                    .setSmallIcon(R.drawable.ic_stock_take_notif_circle)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.mipmap.ic_app_logo
                        )
                    )


                // sound defaults to true here, unlike the stock-take builder, where it defaults to
                // false.
                if (sound) {
                    mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                } else {
                    mBuilder.setOnlyAlertOnce(true)
                }

                // Inbox style gives each delimited segment of bigTextContent its own line under
                // the "Stock Pick" heading.
                val inboxStyle = NotificationCompat.InboxStyle()
                // If the delimiter is absent, split returns the whole text as a single line.
                // Repeated or trailing delimiters produce empty lines.
                val detailText1 = bigTextContent.split(Constants.BARCODE_TYPE_BARCODE_DELIMITER)

                inboxStyle.setBigContentTitle("Stock Pick")
                for (eachText in detailText1) {
                    inboxStyle.addLine(eachText)
                }

                mBuilder.setStyle(inboxStyle)
                // Only the body tap opens the activity; this builder adds no action button.
                mBuilder.setContentIntent(pendingIntent)

                // Uses the stock-pick channel, so pick notifications get the importance that
                // channel was first created with.
                notificationChannel(
                    notificationManager,
                    mBuilder,
                    Constants.NOTIFICATION_CHANNEL_STOCK_PICK,
                    Constants.NOTIFICATION_CHANNEL_STOCK_PICK,
                    sound
                )

                // No cancel precedes this notify, so reposting under the same id updates the
                // existing pick notification in place.
                notificationManager.notify(notificationTypeKey, mBuilder.build())
                SMWakeLock.release()
            }
        }

        /**
         * @param intentExtra allows to add intent extras **
         */
        internal fun showStockRefillNotification(
            context: Context,
            sound: Boolean = true,
            contentText: String,
            intentExtra: Map<String, String>,
            notificationTypeKey: Int
        ) {
            // Same app-state gate as the other two builders.
            val status: String? = Utils.sharedPreferences()
                .getString(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_UNREGISTERED)

            if (status == Constants.APP_STATE_OK) {
                SMWakeLock.acquire(context.applicationContext)

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Tapping opens StockRefillActivity with the same CLEAR_TOP and SINGLE_TOP reuse.
                val notificationIntent = Intent(context, StockRefillActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intentExtra.forEach { putExtra(it.key, it.value) }
                }
                // The mask keeps the low 28 bits of the current time, giving a non-negative Int
                // that differs between posts made at different milliseconds. For example, a time
                // whose low 28 bits are 0xABCDEF gives 11259375.
                val i1: Int = (System.currentTimeMillis() and 0xfffffff).toInt()
                // The changing request code keeps this PendingIntent from matching an earlier
                // refill one. FLAG_IMMUTABLE stops whoever sends it from filling in or changing
                // the intent.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    i1,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                // Built like the pick notification: ongoing, fixed title "Stock Refill" and the
                // app logo as the large icon.
                val mBuilder = NotificationCompat.Builder(context)
                    .setOngoing(true)
                    .setContentTitle("Stock Refill")
                    .setContentText(contentText)
                    .setSmallIcon(R.drawable.ic_stock_take_notif_circle)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.mipmap.ic_app_logo
                        )
                    )

                if (sound) {
                    mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                } else {
                    mBuilder.setOnlyAlertOnce(true)
                }

                // Big-text style shows the full "You have N item(s) to refill" sentence when
                // expanded.
                mBuilder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(contentText)
                        .setBigContentTitle("Stock Refill")
                )
                mBuilder.setContentIntent(pendingIntent)

                notificationChannel(
                    notificationManager,
                    mBuilder,
                    Constants.NOTIFICATION_CHANNEL_STOCK_REFILL,
                    Constants.NOTIFICATION_CHANNEL_STOCK_REFILL,
                    sound
                )

                // As with picks, notifying under the same id replaces the refill notification in
                // place.
                notificationManager.notify(notificationTypeKey, mBuilder.build())
                SMWakeLock.release()
            }
        }

        /**
         * @param sound if true sound for notification as default notification
         *                     if false we don't need any sound for notification just show only notification
         */
        private fun notificationChannel(
            notificationManager: NotificationManager,
            mBuilder: NotificationCompat.Builder,
            channelId: String,
            channelName: String,
            sound: Boolean,
        ) {
            // Notification channels exist only from Android O; below it no channel is created and
            // the builder's own sound setting applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // sound true maps to IMPORTANCE_HIGH and false to IMPORTANCE_LOW. The system keeps
                // the importance a channel id was first created with, so a later call with the
                // other flag does not change it.
                val importance = if (sound) NotificationManager.IMPORTANCE_HIGH
                else NotificationManager.IMPORTANCE_LOW
                val channel = NotificationChannel(channelId, channelName, importance)

                // Creating a channel whose id already exists does not reset its importance.
                notificationManager.createNotificationChannel(channel)
                // On Android O and later a notification must carry a channel id to be shown.
                mBuilder.setChannelId(channelId)
            }
        }
    }

    /**
     * Syncs all sessions for the user and, if the sync reports any, reposts the stock-take
     * notification with sound. cycleId only labels the log lines.
     */
    private fun silentSyncSessions(userName: String, cycleId: String) {
        // Composed through Transformers.pipeAuthErrorsTo with the application's
        // connectPlusAuthErrors. The subscription is not kept, so the chain runs until it
        // completes or errors.
        homeService.syncAllSessions(userName) // ignore Rx resource leak
            .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors))
            .doOnError { e ->
                Utils.logMessage("MessagingService", "Sync of sessions for $userName failed: ${e.message}", Constants.ERROR_MODE)
            }
            .map { count ->
                if (count > 0) {
                    // No count is passed, so the helper queries Realm and shows the stored total
                    // rather than the synced count.
                    showPendingSessionNotification(this@MessagingService, sound = true)
                }
            }
            .subscribe({
                Utils.logMessage("MessagingService", "Sync of sessions for cycle: $cycleId completed", Constants.DEBUG_MODE)
            }, {
                Utils.logErrorThrowable(Constants.ERROR_MODE, "Sync of sessions for cycle: $cycleId failed!", it)
            })
    }

    /**
     * Syncs only the sessions listed in sessionIds, then decides from the instock mode and the
     * session types what to update and whether to notify.
     */
    private fun silentSyncSpecificSessions(sessionIds: String) {
        homeService.syncSpecificSessions(sessionIds) // ignore Rx resource leak
            .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors))
            .doOnError { e ->
                Utils.logMessage("MessagingService", "Sync of sessions: $sessionIds failed: ${e.message}", Constants.ERROR_MODE)
            }
            .map { sessions ->
                if (!sessions.isNullOrEmpty()) {
                    // In free-flow mode, the first synced session becomes the pending audit
                    // session and the notification is reposted with sound.
                    if (AppState.instockModeValue() == Constants.FREE_FLOW_MODE) {
                        updatePendingAuditSessionForFreeFlowMode(sessions)
                    } else {
                        // In other modes, if any synced session has an item-list audit type, the
                        // item-list schedule status is only set to STATUS_NEW and no notification
                        // is posted.
                        val isItemListAuditExist = sessions.any { Constants.ITEM_LIST_AUDIT_TYPE.contains(it.sessionType) }
                        if (isItemListAuditExist) {
                            Utils.setSharedPrefStr(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, Constants.STATUS_NEW)
                        } else {
                            // Otherwise, while an item-list schedule is in progress, the first
                            // synced session becomes the pending audit session before the
                            // notification is refreshed.
                            if (Utils.sharedPreferences().getString(Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, "") == Constants.STATUS_IN_PROGRESS) {
                                AppState.updatePendingAuditSession(sessions.first())
                            }
                            showPendingSessionNotification(this@MessagingService, sound = true)
                        }
                    }
                }
            }
            .subscribe({
                Utils.logMessage("MessagingService", "Sync of sessions: $sessionIds completed", Constants.DEBUG_MODE)
            }, {
                Utils.logErrorThrowable(Constants.ERROR_MODE, "Sync of sessions: $sessionIds failed!", it)
            })
    }

    /**
     * Runs inside a Utils.realmDefaultInstance block. sessions must be non-empty because first()
     * throws on an empty list; the only caller checks this.
     */
    private fun updatePendingAuditSessionForFreeFlowMode(sessions: List<Session>) {
        Utils.realmDefaultInstance {
            AppState.updatePendingAuditSession(sessions.first())
            showPendingSessionNotification(this@MessagingService, sound = true)
        }
    }

    /**
     * Asks HomeService whether the allocation id already exists and syncs only when it does not,
     * so a repeated message for the same id is not synced again.
     */
    private fun silentSyncSpecificStockPickAllocation(allocationIds: String) {
        // allocationIds must parse as a Long. A non-numeric value makes toLong throw
        // NumberFormatException here, before the chain is built, so neither error logger below
        // sees it.
        homeService.checkAllocationIdExist(allocationIds.toLong())
            .doOnError {
                Utils.logErrorThrowable(Constants.ERROR_MODE, "Stock allocation check failed!", it)
            }.subscribe({ isAllocationExist: Boolean ->
                if (!isAllocationExist) {
                    syncSpecificStockPickAllocation(allocationIds)
                }
            }, {
                Utils.logErrorThrowable(Constants.ERROR_MODE, "Stock allocation check for $allocationIds failed!", it)
            })
    }

    /**
     * Syncs the allocations on the io scheduler, reposts the pick notification with sound, then
     * records NOTIFICATION_STOCK_PICK in AppState. Because the sync runs first, the recount
     * includes the new allocation.
     */
    internal fun syncSpecificStockPickAllocation(allocationIds: String) {
        Observable.just(Unit).subscribeOn(Schedulers.io())
            .map {
                stockPickSyncService.syncStockPickAllocationByIds(allocationIds)
                // appContext() is force-unwrapped; a null context throws inside map, and the
                // chain's error logging reports it.
                showStockPickNotification(StockManagementApplication.appContext()!!, sound = true)
                AppState.setStockPickNotification(Constants.NOTIFICATION_STOCK_PICK)
            }
            .doOnError { e ->
                Utils.logMessage("MessagingService", "Sync of stock allocation: $allocationIds failed: ${e.message}", Constants.ERROR_MODE)
            }
            .subscribe({
                Utils.logMessage("MessagingService", "Sync of stock allocation: $allocationIds completed", Constants.DEBUG_MODE)
            }, {
                Utils.logErrorThrowable(Constants.ERROR_MODE, "Sync of stock allocation: $allocationIds failed!", it)
            })
    }

    /**
     * After the refill sync emits, the refill notification is rebuilt with sound from the fresh
     * total. The switch to the computation scheduler moves that rebuild off the sync's emitting
     * thread.
     */
    private fun silentSyncSpecificStockRefillSession(sessionIds: String) {
        homeService.syncStockRefillSessions(sessionIds) // ignore Rx resource leak
            .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors))
            .doOnError { e ->
                Utils.logMessage("MessagingService", "Sync of stock refill : $sessionIds failed: ${e.message}", Constants.ERROR_MODE)
            }
            .observeOn(Schedulers.computation())
            .map { showStockRefillNotification(StockManagementApplication.appContext()!!, sound = true) }
            .subscribe({
                Utils.logMessage("MessagingService", "Sync of stock refill : $sessionIds completed", Constants.DEBUG_MODE)
            }, {
                Utils.logErrorThrowable(Constants.ERROR_MODE, "Sync of stock refill : $sessionIds failed!", it)
            })
    }

    /**
     * Fetches changed settings. doOnEach passes every Rx notification through
     * openRealmSaveErrorMessge: each value, the completion and any error. A successful sync is
     * therefore recorded there too.
     */
    private fun silentSyncSettings() {
        homeService.getSettingsChange()
            .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors))
            .doOnEach { notification ->
                Utils.openRealmSaveErrorMessge(
                    catchBlockName = "Settings Change Notify",
                    funName = Constants.ON_MESSAGED_RECIEVED_FUN_TAG,
                    apiName = "SchedulerServiceApi.settings()",
                    errorLog = notification.toString()
                )
            }
            .map { }
            .subscribe({
                Utils.logMessage("MessagingService", "Setting change Sync completed", Constants.DEBUG_MODE)
            }, {
                Utils.logErrorThrowable(Constants.ERROR_MODE, "Setting change Sync failed!", it)
            })
    }

    /**
     * Same shape as silentSyncSettings for virtual locations. The map to Unit discards the result,
     * so only syncVirtualLocation's side effects matter.
     */
    private fun silentSyncVirtualLocation() {
        homeService.syncVirtualLocation()
            .compose(Transformers.pipeAuthErrorsTo(StockManagementApplication.connectPlusAuthErrors))
            .doOnEach { notification ->
                Utils.openRealmSaveErrorMessge(
                    catchBlockName = "Virtual Location Sync",
                    funName = "onMessageReceived()",
                    apiName = "SchedulerServiceApi.virtualLocation()",
                    errorLog = notification.toString()
                )
            }
            .map { }
            .subscribe({
                Utils.logMessage("MessagingService", "Virtual Location Sync completed", Constants.DEBUG_MODE)
            }, {
                Utils.logErrorThrowable(Constants.ERROR_MODE, "Virtual Location Sync failed!", it)
            })
    }

    /**
     * Logs the received sales order on io, then rebuilds the pick notification with sound on
     * computation. Only the job's salesOrderNumber is read, and only for log text.
     */
    private fun silentSyncSalesOrder(salesOrderPickJob: StockPickJob) {
        Observable.just(Unit).subscribeOn(Schedulers.io())
            .map {
                Utils.logMessage(TAG, "Sales order ${salesOrderPickJob.salesOrderNumber} received", Constants.DEBUG_MODE)
            }
            .doOnError { e ->
                Utils.logMessage("MessagingService", "Sync of sales order : ${salesOrderPickJob.salesOrderNumber} failed: ${e.message}", Constants.ERROR_MODE)
            }
            .observeOn(Schedulers.computation())
            .map { showStockPickNotification(StockManagementApplication.appContext()!!, sound = true) }
            .subscribe({
                Utils.logMessage("MessagingService", "Sync of sales order : ${salesOrderPickJob.salesOrderNumber} completed", Constants.DEBUG_MODE)
            }, {
                Utils.logErrorThrowable(
                    Constants.ERROR_MODE,
                    "Sync of sales order : ${salesOrderPickJob.salesOrderNumber} failed!", it
                )
            })
    }

    /**
     * just(Unit) emits on the calling thread, so observeOn(io) is what moves the synchronous
     * sales-bill sync onto an io thread. The notification rebuild follows on computation.
     */
    private fun silentSyncSalesBillPickSlip(salesBillPickSlipNumber: String) {
        Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map { stockPickSyncService.syncSalesBillPickSlipSessions(salesBillPickSlipNumber) }
            .doOnError { e ->
                Utils.logMessage(
                    "MessagingService",
                    "Sync of sales bill pick slip : $salesBillPickSlipNumber failed: ${e.message}",
                    Constants.ERROR_MODE
                )
            }
            .observeOn(Schedulers.computation())
            .map { showStockPickNotification(StockManagementApplication.appContext()!!, sound = true) }
            .subscribe(
                {
                    Utils.logMessage("MessagingService", "Sync of sales bill pick slip : $salesBillPickSlipNumber completed", Constants.DEBUG_MODE)
                }, {
                    Utils.logErrorThrowable(
                        Constants.ERROR_MODE,
                        "Sync of sales bill pick slip : $salesBillPickSlipNumber failed!", it
                    )
                }
            )
    }

    /**
     * Deletes every StockPickJob with this sales order number, then refreshes the pick
     * notification silently. If that was the last slip, the total is 0 and the notification is
     * cancelled.
     */
    private fun deleteSalesOrder(salesOrderNumber: Long) {
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                // The delete runs in executeTransaction, so the matching jobs are removed together
                // in one write.
                Utils.realmDefaultInstance { realm ->
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.where(StockPickJob::class.java)
                            .equalTo("salesOrderNumber", salesOrderNumber)
                            .findAll()
                            .deleteAllFromRealm()
                    }
                }
                // The refresh follows the delete in the same map step, so its recount no longer
                // sees the removed jobs.
                updateStockPickNotificationWhenDiscarded()
            }
            .subscribe(
                {
                    Utils.logMessage("MessagingService", "deletion of sales order : $salesOrderNumber completed", Constants.DEBUG_MODE)
                }, {
                    Utils.logErrorThrowable(
                        Constants.ERROR_MODE,
                        "deletion of sales order : $salesOrderNumber failed!", it
                    )
                }
            )
    }

    /**
     * Silent refresh used after removals, so a shrinking count updates the text without an alert.
     */
    internal fun updateStockPickNotificationWhenDiscarded() {
        showStockPickNotification(StockManagementApplication.appContext()!!, sound = false)
    }

    /**
     * Logs the refill change and refreshes the refill notification without sound. action is the
     * revoke or discard action that triggered it and appears only in the log.
     */
    private fun deleteStockRefill(refillSessionId: String, action: String) {
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance {
                    Utils.logMessage(TAG, "Stock refill $refillSessionId $action", Constants.DEBUG_MODE)
                }
                showStockRefillNotification(StockManagementApplication.appContext()!!, sound = false)
            }
            .observeOn(Schedulers.computation())
            .subscribe(
                {
                    Utils.logMessage("MessagingService", "deletion of stock refill : $refillSessionId completed", Constants.DEBUG_MODE)
                }, {
                    Utils.logErrorThrowable(
                        Constants.ERROR_MODE,
                        "deletion of stock refill : $refillSessionId failed!", it
                    )
                }
            )
    }

    /**
     * Logs the removed pick slip, then refreshes the pick notification: silently when the slip was
     * discarded, with sound otherwise.
     */
    private fun deleteSalesBillPickSlip(pickSlipNumber: String, isDiscarded: Boolean) {
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance {
                    Observable.just(pickSlipNumber).subscribe { removedPickSlip ->
                        Utils.logMessage(TAG, "Sales bill pick slip $removedPickSlip removed", Constants.DEBUG_MODE)
                    }
                }
            }
            .map {
                if (isDiscarded) updateStockPickNotificationWhenDiscarded()
                else showStockPickNotification(this@MessagingService, sound = true)
            }
            .subscribe(
                {
                    Utils.logMessage("MessagingService", "deletion of sales bill : $pickSlipNumber completed", Constants.DEBUG_MODE)
                }, {
                    Utils.logErrorThrowable(
                        Constants.ERROR_MODE,
                        "deletion of sales bill : $pickSlipNumber failed!", it
                    )
                }
            )
    }

    /**
     * Logs the revoked allocation and refreshes the pick notification silently from the current
     * total.
     */
    private fun deleteAllocation(allocationId: String) {
        Observable.just(Unit)
            .observeOn(Schedulers.computation())
            .map {
                Utils.realmDefaultInstance {
                    Utils.logMessage(TAG, "Stock allocation $allocationId revoked", Constants.DEBUG_MODE)
                }
                updateStockPickNotificationWhenDiscarded()
            }
            .subscribe(
                {
                    Utils.logMessage("MessagingService", "deletion of stock allocation : $allocationId completed", Constants.DEBUG_MODE)
                }, {
                    Utils.logErrorThrowable(
                        Constants.ERROR_MODE,
                        "deletion of stock allocation : $allocationId failed!", it
                    )
                }
            )
    }

    /**
     * Deletes the session details of the given type and lets AppState discard the stock-take task
     * for that action. It then refreshes the stock-take notification silently from what remains in
     * Realm.
     */
    private fun removeSession(sessionType: String, action: String) {
        Observable.just(sessionType).observeOn(Schedulers.computation())
            .map {
                homeService.deleteSessionDetails(sessionType)
                AppState.discardStockTakeTask(sessionType, action)
                showPendingSessionNotification(StockManagementApplication.appContext()!!, sound = false)
            }
            .subscribe(
                {
                    Utils.logMessage("MessagingService", "deletion of stock take session type $sessionType completed", Constants.DEBUG_MODE)
                }, {
                    Utils.logErrorThrowable(
                        Constants.ERROR_MODE,
                        "deletion of stock take session type  $sessionType failed!", it
                    )
                }
            )
    }

    /**
     * Handles both assign and revoke. The revoke flag is passed to getManualPickSlipSession, the
     * returned headers are saved through updateManualPickSlip, and the pick notification sounds
     * only for assignments.
     */
    private fun syncManualPickSlipSession(sessionType: String, pickSlipNumber: String) {
        // toLong runs inside flatMap, so a non-numeric pick-slip number becomes an error delivered
        // to the error logger below rather than thrown to the caller.
        Observable.just(Unit).observeOn(Schedulers.io())
            .flatMap { homeService.getManualPickSlipSession(listOf(pickSlipNumber.toLong()), sessionType == Constants.NOTIFICATION_MANUAL_PICK_SLIP_REVOKE) }
            .map { manualPickSlipHeaders ->
                homeService.updateManualPickSlip(manualPickSlipHeaders)
            }
            .subscribe(
                {
                    Utils.logMessage(TAG, "manual pick slip $pickSlipNumber $sessionType completed", Constants.DEBUG_MODE)
                    // Runs in onNext, once per emitted result, after updateManualPickSlip has
                    // stored it.
                    showStockPickNotification(
                        this@MessagingService,
                        sessionType != Constants.NOTIFICATION_MANUAL_PICK_SLIP_REVOKE
                    )
                }, {
                    Utils.logErrorThrowable(
                        Constants.ERROR_MODE,
                        "manual pick slip $pickSlipNumber $sessionType failed!", it
                    )
                }
            )
    }

    /**
     * Called when a message is received.
     *
     * @param message Remote message that has been received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // The base FirebaseMessagingService handling runs before this message is parsed.
        super.onMessageReceived(message)

        Utils.logMessage(TAG, message.data.toString(), Constants.DEBUG_MODE)

        // Only the "body" data entry is read. A missing body becomes an empty string, which parses
        // to an empty map, so user_name is null and the user check fails.
        val messageBody: String = message.data["body"] ?: ""

        // The body is key=value pairs joined by ";". For example, "action=a1;user_name=u1" gives
        // {action=a1, user_name=u1}. Pairs without "=" are dropped, a value containing "=" keeps
        // only its part before the next "=", and a repeated key keeps its last value.
        val dataMap: Map<String, String> = messageBody.split(";")
                .map { eachPair -> eachPair.split("=") }
                .filter { eachSplitPair -> eachSplitPair.size > 1 }
                .map { eachSplitPair -> eachSplitPair[0] to eachSplitPair[1] }
                .toMap()

        val cycleId = dataMap["cycle_id"]
        val action = dataMap["action"]
        val notificationUserName = dataMap["user_name"]

        // Compared case-insensitively with the message's user_name. A message for any other user,
        // or without a user_name, is only logged as a warning.
        val loggedUserName = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")

        if (loggedUserName.equals(notificationUserName, ignoreCase = true)) {
            // Dispatches on action. An action not listed in this chain is ignored without any
            // logging.
            if (action == Constants.NOTIFICATION_SYNCACTION_ASSIGN) {
                checkForAuditAssignedSession(cycleId)
            } else if (action == Constants.NOTIFICATION_STOCK_REFILL_SESSION) {
                checkForRefillSession(dataMap)
            } else if (action == Constants.NOTIFICATION_STOCK_REFILL_REVOKE || action == Constants.NOTIFICATION_STOCK_REFILL_DISCARD) {
                checkForRefillRevokeSession(dataMap, action!!)
            } else if (action == Constants.NOTIFICATION_SYNCACTION_NEW_SESSION) {
                checkForNewAuditSession(dataMap)
            } else if (action == Constants.NOTIFICATION_SYNCACTION_APP_CFG_CHANGE) {
                checkForCycleChangesInStockTake(dataMap)
            } else if (action == Constants.NOTIFICATION_FF_ADHOC) {
                checkForFreeflowAdhoc(dataMap)
            } else if (action == Constants.NOTIFICATION_SYNCACTION_DELIUM_AUDIT ||
                action == Constants.NOTIFICATION_SYNCACTION_DIALY_SCHEDULE_AUDIT
            ) {
                checkForDeliumAuditAndDailyScheculeAuditSession(dataMap)
            } else if (action == Constants.NOTIFICATION_LICENSE_COUNT_LIMIT) {
                // Recomputes the days left from the stored license end date, parsed with
                // Date(String), and passes the difference to trialLicenseCount.
                val licenseEndDateString = Utils.getSecureSharedPreferenceString(Constants.LICENSE_END_DATE_RANGE, "")
                val licenseEndDate = Date(licenseEndDateString)
                val differenceInDays: Long = Utils.deviceDateDifference(licenseEndDate)
                StockManagementApplication.trialLicenseCount(differenceInDays.toInt())
            } else if (action == Constants.NOTIFICATION_STOCK_TAKE_STATUS) {
                checkForStockTakeStatus(dataMap)
            } else if (action == Constants.NOTIFICATION_SETTINGS_CHANGE) {
                silentSyncSettings()
            } else if (action == Constants.NOTIFICATION_NEW_VIRTUAL_LOCATION) {
                silentSyncVirtualLocation()
            } else if (action == Constants.NOTIFICATION_STOCK_PICK_ACCEPTANCE_REQUEST) {
                checkForSalesOrderSession(dataMap)
            } else if (action == Constants.NOTIFICATION_SALES_ORDER_REVOKE) {
                checkForSalesOrderRevoke(dataMap)
            } else if (action == Constants.NOTIFICATION_STOCK_PICK) {
                checkForStockAllocationSession(dataMap)
            } else if (action == Constants.NOTIFICATION_STOCK_ALLOCATION_REVOKE) {
                checkForStockAllocationRevokeSession(dataMap)
            } else if (action == Constants.NOTIFICATION_UNMAP_LICENSE_CODE) {
                unmapLicense(dataMap)
            } else if (action == Constants.NOTIFICATION_CLOSE_PRACTICE_MODE) {
                // Turns standalone practice mode off in preferences before AppState resets the
                // mode with the close-practice action.
                Utils.setSharedPrefStr(Constants.CONF_STANDALONE_PRACTICE_MODE, "false")
                AppState.resetMode(Constants.NOTIFICATION_CLOSE_PRACTICE_MODE)
            } else if (action == Constants.NOTIFICATION_REMOVE_STOCK_TAKE_SESSION || action == Constants.NOTIFICATION_STOCK_TAKE_SESSION_DISCARD) {
                // Both the remove and the discard action share one handler; the action is passed
                // on so AppState can tell them apart.
                removeStockTakeSession(dataMap, action!!)
            }else if (action == Constants.NOTIFICATION_SALES_BILL_PICKSLIP_SESSION) {
                checkForSalesBillPickSlipSession(dataMap)
            }else if (action == Constants.NOTIFICATION_SALES_BILL_PICKSLIP_REVOKE) {
                checkForSalesBillPickSlipRevokeSession(dataMap)
            } else if(action == Constants.NOTIFICATION_MANUAL_PICK_SLIP_SESSION||action == Constants.NOTIFICATION_MANUAL_PICK_SLIP_REVOKE){
              // The action itself tells the handler whether this is an assignment or a revocation.
              checkForManualPickSlipAssignSessionOrRevokeSession(dataMap, action)
           }
        } else {
            // A message for another user is logged in full and otherwise dropped.
            Log.w(TAG, message.toString())
        }
    }

    /**
     * Syncs all sessions for the logged-in user. A missing cycle_id falls back to "0", which only
     * labels the logs.
     */
    private fun checkForAuditAssignedSession(cycleId: String?) {
        // The empty-string default covers a missing preference, so the force-unwrap throws only if
        // getString itself returns null.
        val currentLoggedInUser = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")!!
        silentSyncSessions(currentLoggedInUser, cycleId ?: "0")

        // While the app is in the foreground, the user's name is also pushed to
        // checkForUpdatesSubject.
        if (Utils.isAppInForeground(this)) { // checking update
            StockManagementApplication.checkForUpdatesSubject.onNext(currentLoggedInUser)
        }
    }

    /**
     * Needs refill_session_id; a missing or empty id ignores the message.
     */
    private fun checkForRefillSession(dataMap: Map<String, String>) {
        val refillSessionId = dataMap["refill_session_id"]
        if (!refillSessionId.isNullOrEmpty()) {
            silentSyncSpecificStockRefillSession(refillSessionId)
        }
    }

    /**
     * Handles both refill revoke and discard. A missing or empty refill_session_id ignores the
     * message.
     */
    private fun checkForRefillRevokeSession(dataMap: Map<String, String>, action: String) {
        val refillSessionId = dataMap["refill_session_id"]
        if (!refillSessionId.isNullOrEmpty()) {
            deleteStockRefill(refillSessionId, action)
        }
    }

    /**
     * session_id may hold several ids in one string; it is passed to the specific-session sync
     * unchanged.
     */
    private fun checkForDeliumAuditAndDailyScheculeAuditSession(dataMap: Map<String, String>) {
        // for sync API call
        val sessionIds = dataMap["session_id"]
        // Null or empty ids skip the sync, so the force-unwrap on the next line cannot see null.
        if (sessionIds.isNullOrEmpty().not()) {
            silentSyncSpecificSessions(sessionIds!!)
        }
    }

    /**
     * Reads the id under Constants.STOCK_ALLOCATION_ID; an empty value ignores the message.
     */
    private fun checkForStockAllocationSession(dataMap: Map<String, String>) {
        val stockAllocationIds = dataMap[Constants.STOCK_ALLOCATION_ID]
        if (!stockAllocationIds.isNullOrEmpty()) {
            silentSyncSpecificStockPickAllocation(stockAllocationIds)
        }
    }

    /**
     * Uses the same key as the assignment; the revoke path only logs and refreshes silently.
     */
    private fun checkForStockAllocationRevokeSession(dataMap: Map<String, String>) {
        val allocationId = dataMap[Constants.STOCK_ALLOCATION_ID]
        if (!allocationId.isNullOrEmpty()) {
            deleteAllocation(allocationId)
        }
    }

    /**
     * The value read from "session_type" is passed to removeSession as the session type to delete.
     */
    private fun removeStockTakeSession(dataMap: Map<String, String>, action: String) {
        val sessionId = dataMap["session_type"]
        if (!sessionId.isNullOrEmpty()) {
            removeSession(sessionId, action)
        }
    }

    /**
     * Needs sales_bill_pick_slip_number; without it nothing is synced or shown.
     */
    private fun checkForSalesBillPickSlipSession(dataMap: Map<String, String>) {
        val salesBillPickSlipNumber =
            dataMap["sales_bill_pick_slip_number"]
        if (!salesBillPickSlipNumber.isNullOrEmpty()) {
            silentSyncSalesBillPickSlip(salesBillPickSlipNumber)
        }
    }

    /**
     * pick_slip_discarded goes through toBoolean: "true" in any letter case gives true, and
     * anything else or a missing key gives false, which means a refresh with sound.
     */
    private fun checkForSalesBillPickSlipRevokeSession(dataMap: Map<String, String>) {
        val salesBillPickSlipNumber =
            dataMap["sales_bill_pick_slip_number"]
        // sent as a boolean string
        val isDiscarded =
            dataMap["pick_slip_discarded"]
        if (!salesBillPickSlipNumber.isNullOrEmpty()) {
            deleteSalesBillPickSlip(salesBillPickSlipNumber, isDiscarded?.toBoolean() ?: false)
        }
    }

    /**
     * Reads pickslip_ref_no; an empty or missing value ignores the message.
     */
    private fun checkForManualPickSlipAssignSessionOrRevokeSession(dataMap: Map<String, String>, action: String) {
        val pickSlipNumber = dataMap["pickslip_ref_no"]
        if (!pickSlipNumber.isNullOrEmpty()) {
            syncManualPickSlipSession(action, pickSlipNumber)
        }
    }

    /**
     * Only logs the code; a missing or empty custom_license_code does nothing.
     */
    private fun unmapLicense(dataMap: Map<String, String>) {
        val customCode = dataMap["custom_license_code"]
        if (customCode != null && customCode != "") {
            Utils.realmDefaultInstance {
                Utils.logMessage("MessagingService", "Unmapping license code $customCode", Constants.DEBUG_MODE)
            }
        }
    }

    /**
     * Reads sales_order_notification as a JSON object and deletes local jobs for its
     * salesOrderNumber. If parsing or getLong throws JSONException, it is logged and nothing is
     * deleted.
     */
    private fun checkForSalesOrderRevoke(dataMap: Map<String, String>) {
        val salesOrderNotification =
            dataMap["sales_order_notification"]

        try {
            val jsonObject = JSONObject(salesOrderNotification)
            var salesOrderNumber: Long
            salesOrderNumber = jsonObject.getLong("salesOrderNumber")
            deleteSalesOrder(salesOrderNumber)
        } catch (e: JSONException) {
            Utils.logMessage(Constants.JSON_EXCEPTION_TAG, e.message ?: "", Constants.ERROR_MODE)
        }
    }

    /**
     * Builds a StockPickJob holding only the salesOrderNumber from the JSON and hands it to
     * silentSyncSalesOrder. A JSONException is logged and no notification follows.
     */
    private fun checkForSalesOrderSession(dataMap: Map<String, String>) {
        val salesOrderNotification = dataMap["sales_order_notification"]
        val stockPickJob = StockPickJob()
        try {
            val jsonObject = JSONObject(salesOrderNotification)

            Utils.realmDefaultInstance {
                stockPickJob.salesOrderNumber = jsonObject.getLong("salesOrderNumber")
            }

            silentSyncSalesOrder(stockPickJob)
        } catch (e: JSONException) {
            Utils.logMessage(Constants.JSON_EXCEPTION_TAG, e.message ?: "", Constants.ERROR_MODE)
        }
    }

    /**
     * Forwards stock_take_status to AppState whenever the key is present, including an empty
     * value; a missing key does nothing.
     */
    private fun checkForStockTakeStatus(dataMap: Map<String, String>) {
        val stockTakeStatus = dataMap["stock_take_status"]
        if (stockTakeStatus != null) {
            AppState.setStockTakeState(stockTakeStatus)
        }
    }

    /**
     * "reset" must be present, because the force-unwrap throws before any work otherwise. With
     * reset true, all manual-audit sessions are deleted first. Then the session ids are synced,
     * or, if there are none, the manual-audit task is discarded.
     */
    private fun checkForFreeflowAdhoc(dataMap: Map<String, String>) {
        val sessionIds = dataMap["session_id"]
        val isReset = dataMap["reset"]!!.toBoolean()

        if (isReset)
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(Session::class.java)
                        .equalTo("sessionType", Constants.SESSION_TYPE_MANUAL_AUDIT)
                        .findAll()
                        .deleteAllFromRealm()
                }
            }

        if (sessionIds != null && sessionIds != "") {
            silentSyncSpecificSessions(sessionIds)
        } else {
            AppState.discardStockTakeTask(Constants.SESSION_TYPE_MANUAL_AUDIT)
        }
    }

    /**
     * Maps the incoming instock_mode onto a mode reset. Free-flow while already in free-flow gives
     * FREE_FLOW_ALREADY_EXIST, SMART_MODE gives SMART_MODE, and anything else, including a missing
     * value, gives FREE_FLOW_MODE. The comparison is case-sensitive, so a value differing from a
     * constant only in letter case also falls to FREE_FLOW_MODE.
     */
    private fun checkForCycleChangesInStockTake(dataMap: Map<String, String>) {
        val instockMode = dataMap["instock_mode"]

        val previousInstockMode = AppState.instockModeValue()

        // there is no change in the mode
        val appMode = if (instockMode.equals(Constants.FREE_FLOW_MODE, ignoreCase = false) && previousInstockMode == Constants.FREE_FLOW_MODE) {
            Constants.FREE_FLOW_ALREADY_EXIST
        } else if (instockMode.equals(Constants.SMART_MODE, ignoreCase = false)) {
            Constants.SMART_MODE
        } else {
            Constants.FREE_FLOW_MODE
        }

        AppState.resetMode(appMode)
    }

    /**
     * With session ids and the app in the foreground, an empty Session table in smart mode
     * triggers the update check instead of a sync; every other case with ids syncs them. Without
     * ids, all manual-audit sessions are deleted and the manual-audit task is discarded.
     */
    private fun checkForNewAuditSession(dataMap: Map<String, String>) {
        val sessionIds = dataMap["session_id"]
        if (!sessionIds.isNullOrEmpty()) {
            if (Utils.isAppInForeground(this)) {
                var auditSession: List<Session> = emptyList()
                // Loads every stored Session of any type; only whether the list is empty is used.
                Utils.realmDefaultInstance { realm ->
                    auditSession = realm.where(Session::class.java).findAll().toList()
                }
                if (auditSession.isEmpty() && AppState.instockModeValue() == Constants.SMART_MODE) {
                    val currentLoggedInUser = Utils.sharedPreferences().getString(Constants.SHARED_PREF_USER_NAME_KEY, "")
                    StockManagementApplication.checkForUpdatesSubject.onNext(currentLoggedInUser)
                } else {
                    silentSyncSpecificSessions(sessionIds)
                }
            } else {
                silentSyncSpecificSessions(sessionIds)
            }
        } else {
            // Deletes all manual-audit sessions in one transaction before AppState discards the
            // task.
            Utils.realmDefaultInstance { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(Session::class.java)
                        .equalTo("sessionType", Constants.SESSION_TYPE_MANUAL_AUDIT)
                        .findAll()
                        .deleteAllFromRealm()
                }
            }
            AppState.discardStockTakeTask(Constants.SESSION_TYPE_MANUAL_AUDIT)
        }
    }

    /**
     * Called when the firebase token is refreshed; the new token is stored in the secure preferences.
     */
    override fun onNewToken(refreshedToken: String) {
        // Only a fixed message is logged; the token itself is not written to the log.
        Utils.logMessage(
            "ContentValues",
            "Refreshed firebase token", Constants.DEBUG_MODE
        )
        // The refreshed token is stored in secure preferences under SHARED_PREF_FCM_TOKEN_KEY
        // before the base implementation runs.
        Utils.setSecureSharedPreferences(Constants.SHARED_PREF_FCM_TOKEN_KEY, refreshedToken)
        super.onNewToken(refreshedToken)
    }
}
