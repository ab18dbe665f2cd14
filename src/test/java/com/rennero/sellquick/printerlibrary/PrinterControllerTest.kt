/*
 * Checks the printer controller against printer data given as a map. The tests cover the chosen
 * printer's name and switches, the service intent looked up by printer name, and a full print run
 * into a stub printer app bound through Robolectric. Each test sets the printer data it needs
 * before reading anything from the controller returned by getInstance. The second test drives
 * printing through a WebView page and the main looper. It then reads what the stub service
 * received and how many connections remain bound.
 */
package com.rennero.sellquick.printerlibrary

import android.content.ComponentName
import android.os.Looper
import android.webkit.WebView
import com.rennero.sellquick.printerlibrary.models.Printer
import com.rennero.stubs.printer.PrinterAppService
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The printer set-up the print job reads: the chosen printer's switches and the intent of its service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the printer library runs without the app
class PrinterControllerTest {

    @Test
    fun printerDataGivesTheChosenPrintersServiceIntent() {
        // The printer list and the config map are separate: the config names the chosen printer,
        // and the service details come from the list entry with that name.
        val ngx = Printer().apply { name = "NGX"; serviceAction = "com.example.ngx.Printing"; packageName = "com.example.ngx" }
        val controller = PrinterController.getInstance()
        controller.updatePrintersData(hashMapOf(
            PrinterController.PRINTERS to listOf(ngx),
            PrinterController.PRINTER_CONFIG_DETAILS to hashMapOf<String, Any>(
                PrinterController.PRINTER_NAME to "NGX",
                PrinterController.ENABLE_PRINTER to "TRUE",
                PrinterController.ENABLE_CASH_DRAWER to "yes")))

        assertEquals("NGX", controller.printerName())
        // Upper-case "TRUE" still enables the printer, while "yes" leaves the cash drawer off.
        assertTrue(controller.isPrinterEnabled)
        assertFalse(controller.isCashDrawerEnabled)
        val intent = controller.printerIntentFactory().getServiceIntent("NGX")!!
        assertEquals("com.example.ngx.Printing", intent.action)
        assertEquals("com.example.ngx", intent.`package`)
        // Lookup is by exact name: lower-case "ngx" finds nothing, and neither does an unknown
        // name.
        assertNull(controller.printerIntentFactory().getServiceIntent("ngx"))
        assertNull(controller.printerIntentFactory().getServiceIntent("none"))
    }

    /** Two bills printed one after the other both reach the printer app, and neither leaves its service connection bound. */
    @Test
    fun eachPrintJobReleasesItsServiceConnection() {
        val app = RuntimeEnvironment.getApplication()
        val controller = PrinterController.getInstance()
        // The print run needs the application context to bind the printer service; the first test
        // never prints and does not set it.
        controller.updateBaseAppContext(app)
        controller.updatePrintersData(hashMapOf(
            PrinterController.PRINTERS to listOf(Printer().apply { name = "NGX"; serviceAction = "com.example.ngx.Printing"; packageName = "com.example.ngx" }),
            PrinterController.PRINTER_CONFIG_DETAILS to hashMapOf<String, Any>(
                PrinterController.PRINTER_NAME to "NGX",
                PrinterController.ENABLE_PRINTER to "true",
                PrinterController.ENABLE_CASH_DRAWER to "false")))
        val printer = PrinterAppService()
        // Binding to this component now yields the stub's binder, so print requests are recorded
        // in printer.requests.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("com.example.ngx", "com.example.ngx.Printing"), printer.binder)
        repeat(2) { bill ->
            // Robolectric's WebView reports the page loaded, as a device's does; the bill has a size to capture.
            val page = WebView(app).apply { minimumWidth = 500; minimumHeight = 200 }
            shadowOf(page).performSuccessfulPageLoadClientCallbacks()
            // The call returns before the request reaches the stub, which is why the loop below
            // waits.
            assertTrue(PrintGenerator(page, File(app.cacheDir, "bill$bill.jpg").path).printAndOpenDrawer(mapOf("item" to "Tea"), "<p>{{item}}</p>", false))
            val deadline = System.currentTimeMillis() + 30_000
            // Bill 0 waits until one request has arrived and bill 1 until two. The loop idles the
            // main looper in 100 ms steps for at most 30 seconds, so a lost request fails the
            // assertions instead of hanging the test.
            while (printer.requests.size <= bill && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The first value of each recorded pair is the transaction code, and both bills must use
        // the printing code.
        assertEquals(listOf(PrinterBinder.PRINTER_CODE, PrinterBinder.PRINTER_CODE), printer.requests.map { it.first })
        // Zero means every job released its connection, not only the last one.
        assertEquals(0, shadowOf(app).boundServiceConnections.size)
    }
}
