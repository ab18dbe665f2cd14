/*
 * Robolectric test checking that launching InstockMainActivity uploads the log files it finds to
 * mobile/import/log and then removes them. A first launch sends a crash log whose file name
 * carries HIGHER_PRIORITY_ISSUE and resets that preference to "0". A second launch sends the
 * duplicate-session directory as a zip and deletes the zip afterwards.
 */
package com.rennero.stockmanagement

import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A module screen uploads the duplicate-session logs when created and the crash logs (with their priority) when resumed. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsUploadTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * Writes one entry.txt into the named folder under the app's file directory, creating the
     * folder first.
     */
    private fun logFile(directory: String) = File(StockManagementApplication.getApplicationFileDirectory(), "$directory/entry.txt")
        .apply { parentFile!!.mkdirs(); writeText("$directory entry") }

    @Test
    fun crashAndDuplicateSessionLogsAreUploaded() {
        env.signIn()
        val crash = logFile(Constants.CRASH_LOG_DIRECTORY)
        // The priority "2" must appear in the upload's file name.
        Utils.setSharedPrefStr(Constants.HIGHER_PRIORITY_ISSUE, "2")
        env.launch(InstockMainActivity::class.java)
        // The file's deletion marks the end of the upload.
        env.idleUntil { !crash.exists() }
        val crashUpload = env.server.received("mobile/import/log").single().asString
        // The name joins the priority, the crash folder, and the customer id and user name that
        // signIn stored.
        assertTrue("filename=\"${Constants.HIGHER_PRIORITY_ISSUE}--2${Constants.CRASH_LOG_DIRECTORY}:1001-asha-1.2.65-" in crashUpload)
        env.idleUntil { Utils.sharedPreferences().getString(Constants.HIGHER_PRIORITY_ISSUE, "") == "0" }

        val duplicate = logFile(Constants.DUPLICATE_SESSION_DATA_DIRECTORY)
        // A new activity instance, whose creation uploads the duplicate-session logs.
        env.launch(InstockMainActivity::class.java)
        env.idleUntil { !duplicate.exists() }
        val uploads = env.server.received("mobile/import/log")
        // One crash upload plus one zip.
        assertEquals(2, uploads.size)
        assertTrue(uploads.last().asString.let { "filename=\"${Constants.DUPLICATE_SESSION_DATA_DIRECTORY}.zip\"" in it && "entry.txt" in it })
        env.idleUntil { File(StockManagementApplication.getApplicationFileDirectory()).list()!!.none { it.endsWith(".zip") } }
    }
}
