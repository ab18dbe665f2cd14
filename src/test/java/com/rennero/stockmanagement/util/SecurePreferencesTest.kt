/*
 * Writes a scheduler address through the secure preferences and reads it back, with an in-memory
 * AndroidKeyStore provider supplying the keys.
 */
package com.rennero.stockmanagement.util

import android.content.Context
import com.rennero.stubs.keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The secure preferences: EncryptedSharedPreferences over the Android keystore keep a value, encrypted. */
@RunWith(RobolectricTestRunner::class)
class SecurePreferencesTest {

    @Before
    fun installKeystore() = AndroidKeyStoreProvider.install()

    @Test
    fun secureValueRoundTripsEncrypted() {
        Utils.setSecureSharedPreferences(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS, "127.0.0.1:8082")

        assertEquals("127.0.0.1:8082",
            Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS, ""))
        // No error flag means the write took the encrypted path rather than a fallback.
        assertNull(Utils.sharedPreferences().getString(Constants.SECURE_SHARED_PREF_ERROR_OCCURRED, null))
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE).all
        assertFalse(stored.isEmpty())
        // The plain preferences file has entries, yet none equals the address, so the text was not
        // stored as is.
        assertFalse(stored.values.contains("127.0.0.1:8082"))
    }
}
