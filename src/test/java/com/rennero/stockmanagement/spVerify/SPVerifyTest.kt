package com.rennero.stockmanagement.spVerify

import android.app.AlertDialog
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.rennero.sellquick.printerlibrary.PrinterBinder
import com.rennero.sellquick.printerlibrary.PrinterController
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.spVerify.home.SPVerifyHomeFragment
import com.rennero.stockmanagement.spVerify.detailprint.SPVerifyDetailPrintFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stubs.printer.PrinterAppService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Verifying a selling price, printing its label and scanning with an external scanner. The SP verify screen itself lands
 * on its expiry screen (the stand-in server refuses every licence); the detail screen is opened in
 * it directly, as the home screen opens it for a scanned item.
 */
@RunWith(RobolectricTestRunner::class)
class SPVerifyTest {

    @get:Rule
    val env = AppTestEnvironment()

    private fun openDetail(): Pair<SPVerifyActivity, View> {
        env.signIn()
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Barcode(key = "b11", code = "8901000000011", itemCode = 11, conversionType = "PCS"))
                it.copyToRealmOrUpdate(UOM(uomId = "u11", itemCode = 11, conversionType = "PCS", uomRate = 25.0))
            }
        }
        val activity = env.launch(SPVerifyActivity::class.java)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
        activity.startSPVerifyDetailPrintScreen(Bundle().apply {
            putLong(Constants.ITEM_CODE, 11)
            putString(Constants.ITEM_NAME_KEY, "Tea 250g")
            putString(Constants.SCANNED_EANCODE, "8901000000011")
        })
        val view = (activity.supportFragmentManager.findFragmentById(R.id.content_main) as SPVerifyDetailPrintFragment).requireView()
        env.idleUntil { view.findViewById<TextView>(R.id.conversionType).text.toString() == "PCS" }
        return activity to view
    }

    /** Waits for the alert saying [message] and presses its positive button. */
    private fun answerAlert(message: String) {
        env.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == message }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        env.idleUntil { true }
    }

    @Test
    fun scannedItemShowsUomAndRateAndItsStatusIsPosted() {
        val (activity, view) = openDetail()
        assertTrue(view.findViewById<TextView>(R.id.netSellingPrice).text.endsWith("25.0"))
        assertEquals("Tea 250g", view.findViewById<TextView>(R.id.productName).text.toString())

        view.findViewById<ChipGroup>(R.id.statusChipGroup).getChildAt(0).performClick()
        view.findViewById<View>(R.id.doneButton).performClick()
        env.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment }
        val sent = env.server.received("selling-price-verify/save").single().asJsonArray.single().asJsonObject
        assertEquals("8901000000011", sent["eancode"].asString)
        assertEquals(Constants.CORRECT, sent["status"].asString)
        assertEquals("PCS", sent["uom"].asString)
        assertEquals(25.0, sent["selling_price"].asDouble, 0.0)
        assertFalse(sent["is_printed"].asBoolean)
    }

    /** The label goes to the chosen printer app's bound service; without the app, its store page opens. */
    @Test
    fun printSendsTheLabelToThePrinterApp() {
        StockManagementApplication.printerController = null // the app's static printer set-up of an earlier test
        Utils.setSharedPrefStr(Constants.SELECTED_PRINTER, Constants.PRINTER_NGX)
        val (activity, view) = openDetail()
        view.findViewById<View>(R.id.printButton).performClick()
        answerAlert(activity.getString(R.string.printer_not_installed_in_device, Constants.PRINTER_NGX))
        assertEquals("market://details?id=${Constants.PACKAGE_NGX}", shadowOf(activity).nextStartedActivity.dataString)

        val printer = PrinterAppService()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = Constants.PACKAGE_NGX })
        shadowOf(activity.application).setComponentNameAndServiceForBindService(
            ComponentName(Constants.PACKAGE_NGX, "com.rennero.admin.rennero_ngx.Printing"), printer.binder)
        view.findViewById<View>(R.id.printButton).performClick()
        // Robolectric's WebView neither loads nor lays out a page: the label page's load is finished here, as a device's WebView does,
        env.idleUntil { StockManagementApplication.printerController != null }
        val webView = PrinterController::class.java.getDeclaredField("webView").apply { isAccessible = true }
            .get(StockManagementApplication.printerController) as WebView
        webView.minimumWidth = 500 // and its label has a size to capture
        webView.minimumHeight = 200
        shadowOf(webView).webViewClient.onPageFinished(webView, "data:text/html")
        env.idleUntil { printer.requests.isNotEmpty() }
        val (code, request) = printer.requests.single()
        assertEquals(PrinterBinder.PRINTER_CODE, code)
        assertTrue(request.getString("IMAGE_LOCATION")!!.contains("/${Constants.PRINT_IMAGE_DIRECTORY}/"))
        assertTrue(File(request.getString("IMAGE_LOCATION")!!).length() > 0)
        assertFalse(request.getBoolean("OPEN_CASH_DRAWER"))
    }

    /**
     * A hardware scanner switches the screen to external scanning; its text (a code and Enter)
     * opens the scanned item, an unknown code is reported; the item's status is then posted from its detail screen.
     */
    @Test
    fun externalScannerTextFindsTheItem() {
        env.signIn()
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                it.where(Location::class.java).equalTo("locationId", 1L).findFirst()!!.spVerifySelected = true
                it.copyToRealmOrUpdate(Product(itemCode = 11).apply {
                    itemName = "Tea 250g"
                    variants.add(Variant(locationId = 1, batchUid = "11:1"))
                })
                it.copyToRealmOrUpdate(Barcode(key = "b11", code = "8901000000011", itemCode = 11, conversionType = "PCS"))
            }
        }
        val activity = env.launch(SPVerifyActivity::class.java)
        val keyboard = Configuration(activity.resources.configuration).apply { hardKeyboardHidden = Configuration.HARDKEYBOARDHIDDEN_NO }
        activity.resources.updateConfiguration(keyboard, activity.resources.displayMetrics)
        activity.onConfigurationChanged(keyboard)
        assertEquals(Constants.SCANNING_MODE_EXTERNAL_SCANNER, StockManagementApplication.scanningMode())
        assertEquals(activity.getString(R.string.key_scanner_connected), ShadowToast.getTextOfLatestToast())

        activity.supportFragmentManager.beginTransaction().replace(R.id.content_main, SPVerifyHomeFragment.newInstance(false)).commitNow()
        val home = activity.supportFragmentManager.findFragmentById(R.id.content_main)!!.requireView()
        val search = home.findViewById<EditText>(activity.resources.getIdentifier("android:id/search_src_text", null, null))
        fun scan(code: String) {
            search.setText(code)
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

        scan("4006381333931")
        answerAlert(activity.getString(R.string.item_not_found) + " 4006381333931")

        scan("8901000000011")
        fun detail() = (activity.supportFragmentManager.findFragmentById(R.id.content_main) as? SPVerifyDetailPrintFragment)?.view
        // The item's details are filled in after the screen opens.
        env.idleUntil { detail()?.findViewById<TextView>(R.id.productName)?.text?.isNotEmpty() == true }
        val detail = detail()!!
        assertEquals("Tea 250g", detail.findViewById<TextView>(R.id.productName).text.toString())
        assertEquals("8901000000011", detail.findViewById<TextView>(R.id.scannedCode).text.toString())

        // A late change of the replaced home screen's search text (its list filter is debounced)
        // no longer runs there: the detail screen goes on to post the status.
        search.setText("tea")
        detail.findViewById<ChipGroup>(R.id.statusChipGroup).getChildAt(0).performClick()
        detail.findViewById<View>(R.id.doneButton).performClick()
        val done = System.currentTimeMillis()
        env.idleUntil { env.server.received("selling-price-verify/save").isNotEmpty() && System.currentTimeMillis() - done > 1000 }
    }
}
