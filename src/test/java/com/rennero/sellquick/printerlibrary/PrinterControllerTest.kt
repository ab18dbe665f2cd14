package com.rennero.sellquick.printerlibrary

import com.rennero.sellquick.printerlibrary.models.Printer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The printer set-up the print job reads: the chosen printer's switches and the intent of its service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the printer library runs without the app
class PrinterControllerTest {

    @Test
    fun printerDataGivesTheChosenPrintersServiceIntent() {
        val ngx = Printer().apply { name = "NGX"; serviceAction = "com.example.ngx.Printing"; packageName = "com.example.ngx" }
        val controller = PrinterController.getInstance()
        controller.updatePrintersData(hashMapOf(
            PrinterController.PRINTERS to listOf(ngx),
            PrinterController.PRINTER_CONFIG_DETAILS to hashMapOf<String, Any>(
                PrinterController.PRINTER_NAME to "NGX",
                PrinterController.ENABLE_PRINTER to "TRUE",
                PrinterController.ENABLE_CASH_DRAWER to "yes")))

        assertEquals("NGX", controller.printerName())
        assertTrue(controller.isPrinterEnabled)
        assertFalse(controller.isCashDrawerEnabled)
        val intent = controller.printerIntentFactory().getServiceIntent("NGX")!!
        assertEquals("com.example.ngx.Printing", intent.action)
        assertEquals("com.example.ngx", intent.`package`)
        assertNull(controller.printerIntentFactory().getServiceIntent("ngx"))
        assertNull(controller.printerIntentFactory().getServiceIntent("none"))
    }
}
