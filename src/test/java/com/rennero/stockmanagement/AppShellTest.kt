/*
 * Robolectric tests drive the drawer and app-bar actions of InstockMainActivity while it sits on
 * its licence expiry screen, under an AppTestEnvironment rule seeded in smart mode. The helpers at
 * the bottom sign in, launch the activity, wait for ExpiryFragment, optionally mount HomeFragment,
 * and find the dialog that is showing. Each test seeds Realm through the realm helper and triggers
 * an action through a view click or viewModel().inputs. It confirms the alert, then checks the
 * requests env.server recorded, the Realm rows and the shared preferences. Every wait goes through
 * env.idleUntil, so Rx work on io threads can post back to the main looper.
 */
package com.rennero.stockmanagement

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.home.HomeFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.logout.LogoutDialogFragment
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rx.Scheduler
import rx.functions.Action0
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** The drawer and app bar of a module activity that stands behind its licence gate. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    /**
     * Built from smartModeSeed, so the configuration the server sends sets instock_mode to smart
     * mode.
     */
    @get:Rule
    val env = AppTestEnvironment(smartModeSeed())

    @Test
    fun manualSyncSyncsThePosDataAndTheUsersSessionsButNoItemsWithoutALicence() {
        // The hook must be set before the click so the manual sync's delayed steps run at once on
        // an io worker. The finally block resets it, so later tests get the normal computation
        // scheduler.
        RxJavaHooks.setOnComputationScheduler { NoDelay }
        try {
            val activity = env.stockTakeBehindGate()
            activity.findViewById<View>(R.id.syncLayout).performClick()

            // The sync is only checked once the full sync status reaches STATUS_COMPLETED, so
            // every request it made is already recorded.
            env.idleUntil { AppState.fullSyncStatusValue() == Constants.STATUS_COMPLETED }
            assertTrue(env.server.calls.any { it.path.endsWith("posdata/sync") })
            // The server's session 501 must land in Realm as exactly one Session row.
            env.idleUntil { realm { it.where(Session::class.java).equalTo("id", 501L).count() } == 1L }
            assertFalse(env.server.calls.any { it.path.endsWith("/items") })
            env.idleUntil { Utils.getLastSyncTime().isNotEmpty() }
        } finally {
            RxJavaHooks.reset()
        }
    }

    @Test
    fun resendSendsTheCompletedCountsAndMarksThemSynced() {
        // A counted row with STATUS_COMPLETE is an unsent count, which is what makes the resend
        // icon appear.
        realm { r -> r.executeTransaction { r.copyToRealmOrUpdate(countedTea()) } }
        val (activity, _) = env.homeBehindGate()

        val resend = activity.findViewById<View>(R.id.syncFailureIconButton)
        // The icon shows only once the pending count is found, so the click waits for it.
        env.idleUntil { resend.isShown }
        resend.performClick()
        env.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        env.idleUntil { env.server.received("stock/countingdata").isNotEmpty() }
        // single() also fails the test if the counts were posted more than once.
        val sent = env.server.received("stock/countingdata").single().asJsonObject
        assertEquals("asha", sent["user_id"].asString)
        // The row changes to STATUS_SYNCED only after the post succeeds, so this wait proves the
        // round trip.
        env.idleUntil { realm { it.where(SessionData::class.java).equalTo("status", Constants.STATUS_SYNCED).count() } == 1L }
    }

    @Test
    fun resetClearsTheStockTakeData() {
        // One product gives reset something to delete. With no unsent counts the dialog carries
        // the plain reset title, unlike in the pending-uploads test.
        realm { r -> r.executeTransaction { r.copyToRealmOrUpdate(Product(itemCode = 1001L, itemName = "Tea 250g")) } }
        val activity = env.stockTakeBehindGate()

        activity.viewModel().inputs.onMenuItemClick(R.id.nav_reset)
        val dialog = env.latestAlert()
        assertEquals(activity.getString(R.string.alert_reset_title), dialog.findTitle())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        env.idleUntil { realm { it.where(Product::class.java).count() } == 0L }
    }

    @Test
    fun logoutWipesTheStoreAndOpensRegistration() {
        val activity = env.stockTakeBehindGate()

        activity.viewModel().inputs.onMenuItemClick(R.id.nav_logout)
        env.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can still take
        // it on the next line.
        env.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceRegistrationActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals(Constants.APP_STATE_UNREGISTERED, Utils.sharedPreferences().getString(Constants.SHARED_PREF_APP_STATE, ""))
    }

    /** Unsent counts make reset warn and logout ask for an acknowledgement: Logout does nothing until it is ticked. */
    @Test
    fun pendingUploadsChangeTheResetAndLogoutConfirmations() {
        // The unsent count that switches both dialogs to their pending variants.
        realm { r -> r.executeTransaction { r.copyToRealmOrUpdate(countedTea()) } }
        val activity = env.stockTakeBehindGate()

        activity.viewModel().inputs.onMenuItemClick(R.id.nav_reset)
        val reset = env.latestAlert()
        assertEquals(activity.getString(R.string.alert_reset_sync_pending_title), reset.findTitle())
        // Cancelling must leave the unsent row in place.
        reset.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(1L, realm { it.where(SessionData::class.java).count() })

        activity.viewModel().inputs.onMenuItemClick(R.id.nav_logout)
        // The logout confirmation is a LogoutDialogFragment rather than an AlertDialog. Waiting
        // until it is resumed guarantees its view exists before requireView.
        env.idleUntil { activity.supportFragmentManager.fragments.any { it is LogoutDialogFragment && it.isResumed } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LogoutDialogFragment>().single().requireView()
        val logout = dialog.findViewById<TextView>(R.id.positiveButton)
        assertEquals(activity.getString(R.string.logout), logout.text.toString())
        // tap rather than performClick, because performClick calls the listener even on a disabled
        // view, while a touch on a disabled view is consumed without a click.
        logout.tap()
        // A condition that is already true runs the looper once, so any work the tap posted has
        // run before the asserts check that nothing happened.
        env.idleUntil { true }
        assertFalse(activity.isFinishing)
        assertNotEquals(Constants.APP_STATE_UNREGISTERED, Utils.sharedPreferences().getString(Constants.SHARED_PREF_APP_STATE, ""))

        // Ticking the acknowledgement is what lets the second tap log out.
        dialog.findViewById<View>(R.id.acknowledgmentCheckbox).performClick()
        logout.tap()
        env.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DeviceRegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Constants.APP_STATE_UNREGISTERED, Utils.sharedPreferences().getString(Constants.SHARED_PREF_APP_STATE, ""))
    }

    /** A finger's tap on this view: down then up, which a disabled view takes without a click. */
    private fun View.tap() {
        // Both events share this time as their down time and event time, so they form one gesture.
        val now = SystemClock.uptimeMillis()
        // The point (1, 1) lies inside the view's bounds. Each event is recycled after dispatch.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now, action, 1f, 1f, 0).also { dispatchTouchEvent(it) }.recycle()
        }
    }

    @Test
    fun registerForNotificationsPostsThisDevice() {
        // The push token is stored before the activity starts, and is later read back in the
        // posted body.
        Utils.setSecureSharedPreferences(Constants.SHARED_PREF_FCM_TOKEN_KEY, "fcm-token-1")
        val activity = env.stockTakeBehindGate()

        activity.viewModel().inputs.onMenuItemClick(R.id.nav_register)

        env.idleUntil { env.server.received("user/onboard").isNotEmpty() }
        val sent = env.server.received("user/onboard").single().asJsonObject
        assertEquals("asha", sent["project_user_id"].asString)
        assertEquals("fcm-token-1", sent["registration_token"].asString)
    }

    /** A failed registration at onboarding shows the failure icon; once a token comes, the icon registers and hides. */
    @Test
    fun failedNotificationRegistrationIsRetriedFromItsIcon() {
        // A "false" status records a failed registration, which makes the failure icon visible.
        Utils.setSharedPrefStr(Constants.NOTIFICATION_REGISTRATION_STATUS, "false")
        val activity = env.stockTakeBehindGate()
        env.idleUntil { activity.notificationFailureIcon.visibility == View.VISIBLE }
        // The token arrives only after the icon shows, so the retry is the first post that can
        // carry it.
        Utils.setSecureSharedPreferences(Constants.SHARED_PREF_FCM_TOKEN_KEY, "fcm-token-2")

        activity.notificationFailureIcon.performClick()
        // appAlert rather than latestAlert, because this alert is a platform
        // android.app.AlertDialog, which latestAlert's androidx check skips.
        env.appAlert(activity.getString(R.string.notification_registration_failed_title)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        env.idleUntil { activity.notificationFailureIcon.visibility == View.GONE }
        assertEquals("fcm-token-2", env.server.received("user/onboard").single().asJsonObject["registration_token"].asString)
        // A successful retry flips the stored status to "true".
        assertEquals("true", Utils.sharedPreferences().getString(Constants.NOTIFICATION_REGISTRATION_STATUS, ""))
    }

    /** Without a push token or a user name nothing is posted and each gap is reported. */
    @Test
    fun registerWithoutTokenOrUserReportsBoth() {
        val activity = env.stockTakeBehindGate()
        // Cleared after signIn, which had stored "asha".
        Utils.setSharedPrefStr(Constants.SHARED_PREF_USER_NAME_KEY, "")
        val errors = mutableListOf<String>()
        // Subscribed before the click so both errors are collected.
        activity.viewModel().errors.registrationError().subscribe { errors += it }

        activity.viewModel().inputs.onRegisterClick()

        // The errors arrive synchronously in this order, token first and user name second, so no
        // idling is needed before the assert.
        assertEquals(listOf(activity.getString(R.string.fcm_error_msg), activity.getString(R.string.user_name_error_msg)), errors)
        // Runs the looper once so a post, if one were queued, would reach the server before the
        // check.
        env.idleUntil { true }
        assertTrue(env.server.received("user/onboard").isEmpty())
    }

    @Test
    fun switchToLiveOpensTheBuyPage() {
        val activity = env.stockTakeBehindGate()

        activity.viewModel().inputs.onMenuItemClick(R.id.nav_live_switch)
        env.latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        env.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Utils.buyInstockLink, browser.dataString)
        // Utils.buyInstockLink must be a web address for ACTION_VIEW to open it in a browser.
        assertTrue(browser.dataString!!.startsWith("http"))
    }

    /**
     * The id joins the session id and the item code, for example "501:1001".
     */
    private fun countedTea() = SessionData().apply {
        id = "501:1001"
        sessionId = 501L
        itemCode = 1001L
        itemName = "Tea 250g"
        normalQuantity = 4.0
        status = Constants.STATUS_COMPLETE
    }

    /** The computation scheduler without its waits (performManualItemSync's 30 s timer). */
    private object NoDelay : Scheduler() {
        /**
         * Every worker wraps one io worker.
         */
        override fun createWorker(): Worker = object : Worker() {
            private val worker = Schedulers.io().createWorker()
            override fun schedule(action: Action0) = worker.schedule(action)
            // The delayed schedule ignores delayTime and unit and runs the action at once.
            override fun schedule(action: Action0, delayTime: Long, unit: TimeUnit) = worker.schedule(action)
            override fun unsubscribe() = worker.unsubscribe()
            override fun isUnsubscribed() = worker.isUnsubscribed
        }
    }
}

/** The default seed, for a store that the server runs in smart mode. */
internal fun smartModeSeed(): String = JsonParser.parseString(AppTestEnvironment.defaultSeed()).asJsonObject.apply {
    // Edits the parsed copy of the default seed, then serializes it back, so the seed resource
    // itself stays unchanged.
    getAsJsonObject("scheduler").getAsJsonObject("app-config").addProperty("instock_mode", Constants.SMART_MODE)
}.toString()

/** The stock-take module activity as the stand-in server leaves it: on its licence expiry screen. */
internal fun AppTestEnvironment.stockTakeBehindGate(): InstockMainActivity {
    signIn()
    val activity = launch(InstockMainActivity::class.java)
    // The server refuses every licence, so the activity ends on ExpiryFragment.
    idleUntil { activity.supportFragmentManager.fragments.any { it is ExpiryFragment } }
    return activity
}

/** The smart-mode dashboard started in its host behind the gate, as the landing screen would start it. */
internal fun AppTestEnvironment.homeBehindGate(): Pair<InstockMainActivity, HomeFragment> {
    val activity = stockTakeBehindGate()
    val home = HomeFragment.newInstance()
    // commitNow attaches the fragment synchronously in place of whatever content_main held.
    activity.supportFragmentManager.beginTransaction().replace(R.id.content_main, home).commitNow()
    // Resuming still needs the looper, so the helper waits for it.
    idleUntil { home.isResumed }
    return activity to home
}

/** The alert dialog on top, once one shows. */
internal fun AppTestEnvironment.latestAlert(): AlertDialog {
    idleUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
    // Takes the last showing androidx AlertDialog, which is the most recently shown one.
    return ShadowDialog.getShownDialogs().last { it is AlertDialog && it.isShowing } as AlertDialog
}

/** The showing alert of Utils.showAlert (a platform AlertDialog) titled [title]. */
internal fun AppTestEnvironment.appAlert(title: String): android.app.AlertDialog {
    // A lambda, so the search runs again after each idle step instead of keeping a stale result.
    val alert = { ShadowDialog.getShownDialogs().lastOrNull { it is android.app.AlertDialog && it.isShowing && shadowOf(it).title == title } }
    idleUntil { alert() != null }
    return alert() as android.app.AlertDialog
}

/**
 * Null when the dialog has no appcompat title view.
 */
private fun AlertDialog.findTitle() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

/**
 * use closes the instance when block returns, so callers read counts or values inside block rather
 * than live Realm objects.
 */
internal fun <T> realm(block: (Realm) -> T): T = Realm.getDefaultInstance().use(block)
