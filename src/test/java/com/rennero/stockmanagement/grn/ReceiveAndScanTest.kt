package com.rennero.stockmanagement.grn

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.grn.GRNHeader.Companion.clickRow
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.dialogFragment.ItemListBottomSheetDialog
import com.rennero.stockmanagement.grn.scanning.BagInventoryWeightViewDialog
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment
import com.rennero.stockmanagement.grn.scanning.SerialisedItemTable
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.ose.counting.OSECountingFragment
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** GRN receive and scan, behind the GRN licence gate: the host lands on the expiry screen, its fragments run in it. */
@RunWith(RobolectricTestRunner::class)
class ReceiveAndScanTest {

    /** The store lets a manual barcode be taken again ("Same Barcode already scanned" on). */
    @get:Rule
    val env = AppTestEnvironment(InwardStore.seed("""{"scheduler": {"grn/configurations": {"local_configurations":
        [{"config_tag": "${Constants.MANUAL_BARCODE_DUPLICATION}", "config_value": 1}]}}}"""))

    /**
     * The header takes its invoice number (refused without one beside an amount) and date; on the scanning screen
     * an external scanner counts a PO item twice and another in the bags its packing picker gives; the counting screen
     * takes a batch, MRP, quantity and expiry date for a PO item.
     */
    @Test
    fun scanAndCountPurchaseOrderItems() {
        val grn = GRNHeader(env).open()
        val host = grn.host
        grn.dialog.binding.invoiceAmount.setText("500")
        grn.dialog.binding.proceed.performClick()
        env.idleUntil { ShadowToast.getTextOfLatestToast() == host.getString(R.string.enter_invoice_number) }
        grn.dialog.binding.invoiceDate.performClick()
        pickDate(host)
        env.idleUntil { grn.dialog.inwardHeader.invoiceDate != null }
        grn.proceed("INV-40")
        assertNotNull(InwardStore.header(grn.home.headerId).invoiceDate)

        val scanning = grn.startScanning()
        InwardStore.scan(scanning.binding.barCode, "8901001")
        env.idleUntil { scanning.lastScannedBatchDetails.quantity == 1.0 }
        InwardStore.scan(scanning.binding.barCode, "8901001")
        // The screen's own handling of the second scan, not only its stored row: the next scan must not start before it.
        env.idleUntil { scanning.binding.itemStock.text.toString() == host.getString(R.string.key_grn_camera_stock_count, "2.0") }
        assertEquals(2.0, row(1001)!!.quantity, 0.0)
        InwardStore.scan(scanning.binding.barCode, "8901002")
        env.idleUntil { scanning.lastScannedBatchDetails.itemCode == 1002L && scanning.binding.changeConversion.isShown }
        scanning.binding.changeConversion.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentByTag("ConversionPickerDialog") != null }
        val packing = host.supportFragmentManager.findFragmentByTag("ConversionPickerDialog") as ConversionPickerDialog
        packing.requireView().findViewById<RecyclerView>(R.id.customList).clickRow(0)
        val picked = scanning.lastScannedBatchDetails
        packing.requireView().findViewById<View>(R.id.done).performClick()
        // The screen takes the saved row back before scanning may end.
        env.idleUntil { row(1002)?.conversionType == "BAG" && scanning.lastScannedBatchDetails !== picked }
        assertEquals(listOf(1.0, 25.0), row(1002)!!.let { listOf(it.quantity, it.conversionFactor) })
        scanning.binding.endScanButton.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment }

        val home = InwardStore.show(host, OSEHomeFragment.newInstance(grn.home.headerId, Constants.GRN))
        env.idleUntil { runCatching { home.inwardHeader.id }.isSuccess }
        InwardStore.scan(home.searchTextView, "8901001")
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is OSECountingFragment }
        val counting = host.supportFragmentManager.findFragmentById(R.id.content_main) as OSECountingFragment
        env.idleUntil { counting.binding.itemName.text.toString() == "Tea 250g" }
        counting.binding.batchNumber.setText("B-40")
        counting.binding.mrp.setText("52")
        counting.binding.inputQuantity.setText("3")
        counting.binding.calendarDate.performClick()
        pickDate(host)
        env.idleUntil { counting.itemBatchDetails.quantity == 3.0 && counting.itemBatchDetails.expiryDate != null }
        counting.binding.confirmButton.performClick()
        env.idleUntil { rows().any { it.batchNo == "B-40" && it.status == Constants.STATUS_IN_PROGRESS } }
        val counted = rows().single { it.batchNo == "B-40" }
        assertEquals(listOf(1001.0, 3.0, 52.0), listOf(counted.itemCode.toDouble(), counted.quantity, counted.mrp))
        assertNotNull(counted.expiryDate)
    }

    /**
     * Serial items: the scanner fills a serial item's two serial chips; ending the scan validates the set with the
     * server, which knows one serial as received before, so the set is flagged and the screen stays.
     */
    @Test
    fun validateScannedSerialsWithServer() {
        val grn = GRNHeader(env).open(withPo = false)
        grn.proceed("INV-40S")
        val host = grn.host
        val scanning = grn.startScanning()
        InwardStore.scan(scanning.binding.barCode, "8901004")
        env.idleUntil { scanning.serialChipGroup.childCount == 2 && scanning.lastScannedBatchDetails.itemCode == 1004L }
        scanning.serialChipGroup.getChildAt(0).performClick()
        InwardStore.scan(scanning.binding.barCode, "SN-7")
        env.idleUntil { scanning.serialBarcodes.serial1 == "sn-7" }
        scanning.serialChipGroup.getChildAt(1).performClick()
        InwardStore.scan(scanning.binding.barCode, "SN-8")
        env.idleUntil { row(1004)?.serialBarcodes?.singleOrNull()?.serial2 == "sn-8" }

        scanning.binding.endScanButton.performClick()
        env.idleUntil { row(1004)!!.serialBarcodes.single().duplicate }
        val sent = env.server.received("grn/validate-serial-barcodes").single().asJsonArray.single().asJsonObject
        assertEquals(listOf("1004", "sn-7"), listOf(sent["item_code"].asString, sent["serial2"].asString))
        env.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() } == host.getString(R.string.duplicate_scanned) }
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is GRNScanningFragment)
    }

    /**
     * Manual barcodes: the matrix shirt (packed in PCS or BOX) has an in-progress line counted in boxes under the
     * manual barcode m-1005 at MRP 450, as the counting screen stores it; scanning that barcode again adds a line in the
     * first line's packing, BOX.
     */
    @Test
    fun rescannedManualBarcodeTakesItsLinesPacking() {
        val grn = GRNHeader(env).open(withPo = false)
        grn.proceed("INV-40M")
        env.idleUntil { GRNUtils.checkManualBarcodeDuplicationAllowed() }
        Utils.realmDefaultInstance { realm ->
            val shirt = realm.copyFromRealm(realm.where(GRNItemMaster::class.java).equalTo("itemCode", 1005L).findFirst()!!)
            val line = Utils.createInwardDetail(GRNVariantDetails(grn.home.headerId, shirt, "m-1005", "101:201:0:0:0:0:0:0:0:0",
                barcodeType = Constants.BARCODE_TYPE_MANUAL), realm).apply {
                conversionType = "BOX"; conversionFactor = 12.0; quantity = 1.0; mrp = 450.0; status = Constants.STATUS_IN_PROGRESS
                oseDetailId = getDetailUniqueId(batchParamId, Constants.MANUAL_ENTRY)
            }
            realm.executeTransaction { it.copyToRealmOrUpdate(line) }
        }
        val host = grn.host
        val scanning = grn.startScanning()
        InwardStore.scan(scanning.binding.barCode, "m-1005")
        env.idleUntil { rows().filter { it.itemCode == 1005L }.sumOf { it.quantity } == 2.0 }
        assertEquals(listOf("BOX 12.0"), rows().filter { it.itemCode == 1005L }.map { "${it.conversionType} ${it.conversionFactor}" }.distinct())
    }

    /**
     * A new batch with a cost and selling price, handed to the scanning screen as the item's batch list hands a picked
     * one, opens the batch edit; that edit shows neither (cost price is off in the store's configuration, variants are
     * not shown with a PO chosen), and changing only the batch number there keeps both on the stored line.
     */
    @Test
    fun batchEditKeepsTheHiddenCostAndSellingPrice() {
        val grn = GRNHeader(env).open()
        grn.proceed("INV-29")
        val scanning = grn.startScanning()
        val (batch, tea) = Utils.realmDefaultInstance { realm ->
            // Received in single units (the stub's items carry no received unit, which the batch edit refuses).
            val tea = realm.copyFromRealm(realm.where(GRNItemMaster::class.java).equalTo("itemCode", 1001L).findFirst()!!).apply { receivedUnit = 1 }
            Utils.createInwardDetail(GRNVariantDetails(grn.home.headerId, tea, "8901001", Constants.DEFAULT_BATCH_PARAM_ID,
                variant = Variant(sellingPrice = 48.0, costPrice = 40.0, mrp = 50.0)), realm) to tea
        }
        scanning.selectedBatchDetails(batch, tea, true, false)
        val stored = { rows().singleOrNull { it.id == batch.id } }
        env.idleUntil { stored() != null && ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.grnBatchNumberPopup)?.isShown == true }
        assertEquals(listOf(40.0, 48.0), stored()!!.let { listOf(it.costPrice, it.sellingPrice) })
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.grnBatchNumberPopup).setText("B-29")
        popup.findViewById<View>(R.id.grnCameraPopupDoneButton).performClick()
        env.idleUntil { stored()?.batchNo == "B-29" }
        assertEquals(listOf(40.0, 48.0), stored()!!.let { listOf(it.costPrice, it.sellingPrice) })
    }

    /**
     * The item list, opened on the header as the scanning screen opens it, is shown again with its items when the host
     * is recreated. Shown over the home screen: the scanning screen itself cannot be recreated, its arguments are
     * cleared on stop.
     */
    @Test
    fun itemListKeepsItsItemsWhenTheHostIsRecreated() {
        val grn = GRNHeader(env).open(withPo = false)
        grn.proceed("INV-28")
        val host = grn.host
        ItemListBottomSheetDialog.newInstance(grn.home.inwardHeader).apply {
            setTargetFragment(grn.home, Constants.ITEM_LIST_BOTTOM_SHEET_DIALOG_CODE)
            isCancelable = false
        }.show(host.supportFragmentManager, Constants.ITEM_LIST_BOTTOM_SHEET_DIALOG)
        env.idleUntil { (env.shownView<RecyclerView>(R.id.itemList)?.adapter?.itemCount ?: 0) > 0 }
        val count = env.shownView<RecyclerView>(R.id.itemList)!!.adapter!!.itemCount
        assertEquals(count, env.recreatedView<RecyclerView>(host, R.id.itemList).adapter!!.itemCount)
    }

    /**
     * The bag weights dialog and the serial item table, shown in the activity's fragment manager as the scanning screen
     * shows the table, list their rows again after the host is recreated.
     */
    @Test
    fun bagWeightsAndSerialItemsKeepTheirRowsWhenTheHostIsRecreated() {
        env.signIn()
        val host = env.launch(GRNMainActivity::class.java)
        BagInventoryWeightViewDialog.newInstance(arrayListOf(GRNBagWeightDetails(weight = 1.5), GRNBagWeightDetails(weight = 2.25)))
            .show(host.supportFragmentManager, "BagWeightView")
        // Over the landing, its target: the scanning screen itself cannot be recreated, its arguments are cleared on stop.
        SerialisedItemTable.newInstance(listOf(GRNItemMaster(itemName = "Phone X", itemCode = 1009L))).apply {
            setTargetFragment(host.supportFragmentManager.findFragmentById(R.id.content_main), Constants.SERIAL_ITEM_TABLE_DIALOG_CODE)
        }.show(host.supportFragmentManager, "SerialItemPopUp")
        fun rows(id: Int) = env.shownView<RecyclerView>(id)
        env.idleUntil { rows(R.id.bagList) != null && rows(R.id.serialItemList) != null }
        val before = listOf(rows(R.id.bagList), rows(R.id.serialItemList))
        host.recreate()
        env.idleUntil { listOf(rows(R.id.bagList), rows(R.id.serialItemList)).all { it != null && it !in before } }
        assertEquals(listOf(2, 1), listOf(rows(R.id.bagList)!!.adapter!!.itemCount, rows(R.id.serialItemList)!!.adapter!!.itemCount))
    }

    /** Takes the date the GRN date picker opens on. */
    private fun pickDate(host: GRNMainActivity) {
        env.idleUntil { host.supportFragmentManager.findFragmentByTag("GRNDatePickerDialog") != null }
        (host.supportFragmentManager.findFragmentByTag("GRNDatePickerDialog") as GRNDatePickerDialog)
            .requireView().findViewById<Button>(R.id.doneButton).performClick()
    }

    private fun rows(): List<InwardDetails> = Utils.realmDefaultInstance { it.copyFromRealm(it.where(InwardDetails::class.java).findAll()) }

    private fun row(itemCode: Long) = rows().firstOrNull { it.itemCode == itemCode }
}
