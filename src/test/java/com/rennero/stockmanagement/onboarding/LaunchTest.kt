/*
 * Launches SplashActivity through the AppTestEnvironment rule and follows where it goes. With no
 * saved state it asks for the camera permission and then, even when every permission is denied,
 * starts DeviceRegistrationActivity and finishes. With APP_STATE_CHOOSE_STORE saved and
 * permissions granted up front, it starts StoreSelectionActivity. The non-null workerFactory and
 * viewModel() checks show that injection reached the application and each screen.
 */
package com.rennero.stockmanagement.onboarding

import android.Manifest
import android.content.pm.PackageManager
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.onboarding.splash.SplashActivity
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher screen routes by the saved app state, with Hilt injecting the screens of the start path. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @get:Rule
    val env = AppTestEnvironment()

    @Test
    fun unregisteredAppAsksPermissionsThenOpensRegistration() {
        val application = RuntimeEnvironment.getApplication() as StockManagementApplication
        // A set workerFactory shows the application was injected before any screen opened.
        assertNotNull(application.workerFactory)

        val splash = env.launch(SplashActivity::class.java)
        assertNotNull(splash.viewModel())
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0])
        // Every requested permission is answered with PERMISSION_DENIED, in an array sized to the
        // request, so the route must not depend on a grant.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(DeviceRegistrationActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Launching with the intent splash started opens registration as splash would open it.
        val registration = env.launch(DeviceRegistrationActivity::class.java, next)
        assertNotNull(registration.viewModel())
    }

    @Test
    fun chooseStoreStateOpensStoreSelection() {
        Utils.setSharedPrefStr(Constants.SHARED_PREF_APP_STATE, Constants.APP_STATE_CHOOSE_STORE)
        // With both permissions granted beforehand, no request holds up the routing, and the next
        // screen is chosen from the saved state alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val splash = env.launch(SplashActivity::class.java)

        assertEquals(StoreSelectionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
