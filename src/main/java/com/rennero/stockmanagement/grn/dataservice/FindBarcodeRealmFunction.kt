/*
 * Resolves scanned text in a GRN into matching item-master entries, a scan result string and a
 * batch parameter id, using an open Realm. It runs several lookups on the same text: item-master
 * barcode, item name or alias, matrix batch EAN code, PO item EAN code, piece-wise barcode,
 * EAN-mapped cart rows and manually barcoded cart rows. It then takes item codes from the first
 * source that matched, in a fixed priority order. Those codes go to
 * GRNDataService.getResultItemAndBarcodeResult, and only a SCAN_SUCCESS outcome is refined further
 * by getBarcodeFinalResult. Both the batchParamId list and the barcodeResult reference are passed
 * in and changed here, so the caller reads their final values.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.Detail
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils

import io.realm.Case
import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class FindBarcodeRealmFunction(
    private val barcodeText: String,
    private val grnId: String,
    private val batchParamId: ArrayList<String>,
    private val service: GRNDataService,
    private val barcodeResult: Ref.ObjectRef<String>
) : (Realm) -> Triple<String, List<GRNItemMaster>, String> {

    override fun invoke(realm: Realm): Triple<String, List<GRNItemMaster>, String> {
        // Updates this Realm instance to the latest committed data before any lookup, so rows
        // written elsewhere since it was opened are visible.
        realm.refresh()

        val grnItemMasterBarcodeResult = GRNUtils.getGRNItemMasterBarcodeByBarcodeValue(realm, barcodeText)

        // Only an IN_PROGRESS GRN header with this id counts; if there is none, a new empty
        // InwardHeader is passed on, so the service calls below never get null.
        var inwardHeader = Utils.queryInwardHeaderBasedOnScreenType(realm, Constants.GRN, grnId, arrayOf(Constants.STATUS_IN_PROGRESS)).findFirst()

        if (inwardHeader == null) {
            inwardHeader = InwardHeader()
        }

        val itemNameOrAliasResultSet = GRNUtils.getGRNItemMasterByItemNameOrAlias(realm, barcodeText)

        val matrixBatchEancode = GRNUtils.getMatrixBatchEancodeByBarcodeOrEancode(realm, barcodeText)

        // Matches the PO item's EAN code ignoring case; if nothing matches, an empty POItemDetails
        // is used so the branches below can read its fields without null checks.
        var poItemDetails = realm.where(POItemDetails::class.java).equalTo(POItemDetails::eanCode.name, barcodeText, Case.INSENSITIVE).findFirst()
        if (poItemDetails == null) {
            poItemDetails = POItemDetails()
        }

        val pieceBarcode = GRNUtils.getPieceWiseBarcodes(realm, barcodeText)

        val eanCodeMappedDetails = GRNUtils.checkEancodeMappedAvailableInCart(barcodeText, realm)

        val localInwardDetailsList = GRNUtils.checkManualBarcodeAvailableInCart(barcodeText, realm)

        // The first true branch wins, and branches that fix a batch also append its batchParamId.
        // For example, if both a PO item and an item-master barcode match, the PO item's code and
        // batch are used and the barcode matches are ignored.
        val filterItemCodes = when {
            // The preference is stored as a string with default "false", and toBoolean treats
            // anything but "true" in any case as off. When it is on and a PO is selected, the PO
            // item's fields are used even if no PO row matched.
            GRNUtils.isSelectedPO() && Utils.sharedPreferences().getString(Constants.GRN_PO_ONLY_SCANNING, false.toString())!!.toBoolean() -> {
                batchParamId.add(poItemDetails.batchParamId)
                listOf(poItemDetails.itemCode)
            }
            poItemDetails.itemCode != -1L -> {
                batchParamId.add(poItemDetails.batchParamId)
                listOf(poItemDetails.itemCode)
            }
            // Item-master barcode matches can give several item codes and add no batch id.
            grnItemMasterBarcodeResult.isNotEmpty() -> grnItemMasterBarcodeResult.map { it.itemCode }
            matrixBatchEancode.itemCode != -1L -> {
                batchParamId.add(matrixBatchEancode.batchParamId)
                listOf(matrixBatchEancode.itemCode)
            }
            eanCodeMappedDetails.isNotEmpty() -> {
                batchParamId.add(eanCodeMappedDetails.first().batchParamId)
                eanCodeMappedDetails.map { it.itemCode }
            }
            localInwardDetailsList.isNotEmpty() -> {
                // Each distinct batch id from the manually barcoded cart rows is added, so several
                // ids may be collected.
                batchParamId.addAll(localInwardDetailsList.map { it.batchParamId }.distinct())
                localInwardDetailsList.map { it.itemCode }
            }
            pieceBarcode.itemCode != 0L -> {
                listOf(pieceBarcode.itemCode)
            }
            // Item name or alias search is the last resort; with no match at all, an empty code
            // list goes to the service.
            itemNameOrAliasResultSet.isNotEmpty() -> {
                itemNameOrAliasResultSet.map { it.itemCode }
            }
            else -> emptyList()
        }

        val itemAndBarcodeResult = this.service.getResultItemAndBarcodeResult(filterItemCodes, realm, inwardHeader, matrixBatchEancode, barcodeText)

        val itemResult: List<GRNItemMaster> = itemAndBarcodeResult.first
        // The service's result string always replaces the value in the shared reference.
        barcodeResult.element = itemAndBarcodeResult.second

        // Only a successful scan is checked further; getBarcodeFinalResult may swap SCAN_SUCCESS
        // for another result code.
        if (barcodeResult.element == Constants.SCAN_SUCCESS) {
            barcodeResult.element = this.service.getBarcodeFinalResult(
                Detail(
                    pieceBarcode,
                    grnItemMasterBarcodeResult,
                    localInwardDetailsList,
                    eanCodeMappedDetails,
                    itemResult,
                    poItemDetails,
                    matrixBatchEancode
                ),
                batchParamId, barcodeResult.element, inwardHeader
            )
        }

        // Only the first collected batch id is returned, so with ids [b1, b2] the result is b1;
        // with none it is DEFAULT_BATCH_PARAM_ID.
        val singleBatchParam = batchParamId.firstOrNull() ?: Constants.DEFAULT_BATCH_PARAM_ID
        return Triple(barcodeResult.element, itemResult, singleBatchParam)
    }
}
