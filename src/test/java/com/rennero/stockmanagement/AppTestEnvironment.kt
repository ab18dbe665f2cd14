package com.rennero.stockmanagement

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity
import com.rennero.stockmanagement.stubserver.StubServer
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stubs.keystore.AndroidKeyStoreProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The shared set-up of the app's Robolectric tests and of the start command, as a JUnit rule
 * (`@get:Rule val env = AppTestEnvironment()`): it plays the device and the network around the app.
 *
 * Robolectric has already created [StockManagementApplication] (its onCreate opens no secure
 * preferences) when [before] runs. [before] installs the Android keystore stand-in, gives the device
 * its id and puts it online, starts [StubServer] with [seed] and points the secure pref
 * SHARED_PREF_SCHEDULER_SERVER_ADDRESS at it unless the app holds its own host. A crash on a background thread would end the JVM through the
 * app's restart handler; here it is kept and fails the test in [after].
 */
class AppTestEnvironment(private val seed: String = defaultSeed()) : ExternalResource() {

    lateinit var server: StubServer
    private val crashes = mutableListOf<Throwable>()
    private val launched = mutableListOf<ActivityController<*>>()

    public override fun before() {
        AndroidKeyStoreProvider.install()
        setOnline(true)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        Thread.setDefaultUncaughtExceptionHandler { _, error -> synchronized(crashes) { crashes += error } }
        server = StubServer(seed).start()
        // AppState's streams are static: a new process starts with no configuration change pending.
        AppState.removeResetMode()
        AppState.removeSetMode()
        if (Utils.getSchedulerServerAddress().isEmpty()) {
            Utils.setSecureSharedPreferences(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS, server.schedulerAddress)
        }
    }

    public override fun after() {
        // The app's streams are static: a screen left open would go on reacting in the next test.
        launched.filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
        server.close()
        synchronized(crashes) { crashes.firstOrNull() }?.let { throw AssertionError("crash on a background thread", it) }
    }

    /** The device's active network, with or without internet (Utils.checkInternetConnection). */
    fun setOnline(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Signs in to the seeded store [customerId] as [userName] through the debug login: the
     * licences, menus and settings the server sends land in Realm. The server refuses every
     * licence, so the login ends in the LICENSE_EXPIRED toast with the store saved.
     */
    fun signIn(customerId: String = "1001", userName: String = "asha") {
        Utils.setSharedPrefStr(Constants.SHARED_PREF_CUSTOMER_ID_KEY, customerId)
        Utils.setSharedPrefStr(Constants.SHARED_PREF_USER_NAME_KEY, userName)
        launch(DeviceRegistrationActivity::class.java).viewModel().inputs.loginDebugStore {}
        idleUntil { ShadowToast.getTextOfLatestToast() == Constants.LICENSE_EXPIRED }
    }

    /** The view [id] of the last shown dialog that holds one. */
    fun <T : View> shownView(id: Int): T? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<T>(id) }.lastOrNull()

    /** Recreates [host] and waits until a dialog that the system rebuilds with it shows its view [id] anew, which it gives. */
    fun <T : View> recreatedView(host: Activity, id: Int): T {
        val before = shownView<T>(id)
        host.recreate()
        idleUntil { shownView<T>(id).let { it != null && it !== before } }
        return shownView(id)!!
    }

    /** Creates, starts and resumes [activity] as the system would for [intent]. */
    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).also { launched += it }.setup().get()

    /**
     * Runs the main looper, keeping its clock with real time, until [condition] holds (Rx work on
     * io threads posts back to it), or fails after [timeoutMillis].
     */
    fun idleUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMillis ms" }
            Thread.sleep(STEP_MILLIS)
            looper.idleFor(Duration.ofMillis(STEP_MILLIS))
        }
    }

    companion object {
        private const val STEP_MILLIS = 20L
        const val DEVICE_ID = "5d1c0a7e9b3f4a21"

        fun defaultSeed(): String =
            AppTestEnvironment::class.java.getResource("/stubserver/seed.json")!!.readText()
    }
}
