/*
 * Turns the result of a barcode lookup into the next step of receiving stock. It checks serialised
 * barcodes against the item's rules, then sends each matched item down one of several paths:
 * matrix, bag, PO line, variant, serial or a direct quantity write. While an unknown barcode is
 * being mapped to an item, it also asks the user for a barcode type. The fields scannedItemMaster,
 * scannedBarcode, batchParamId, selectedBarcodeType and lastScannedBatchDetails carry the current
 * scan between the handlers, the dialogs they open and the Delegate callbacks those dialogs return
 * through. Persistence goes through viewModel.inputs or direct realm queries, subclasses supply
 * the layout reactions, and fetchBundle must run before any headerId-based call.
 */
package com.rennero.stockmanagement.grn.scanning

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dataservice.GRNScanningData
import com.rennero.stockmanagement.grn.dialogFragment.BarcodeTypeSelectionDialog
import com.rennero.stockmanagement.grn.dialogFragment.ItemListBottomSheetDialog
import com.rennero.stockmanagement.grn.home.GRNBarcodeMultipleMatchListAdapter
import com.rennero.stockmanagement.grn.home.GRNMultipleMatchItemViewHolder
import com.rennero.stockmanagement.grn.listadapters.ManualBarcodeMultipleMatchItemViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.BarcodeTypeSelectionDetail
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.CameraSupportFragment
import com.rennero.stockmanagement.scanning.onlyScanningHome.StockTakeUomListDialog
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.equalsWithoutCase
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.isBatchParamId
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jakewharton.rxbinding.view.RxView
import io.realm.RealmList
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implements the Delegate interfaces of the dialogs and view holders it opens, so their selections
 * return here; several of those callbacks have empty bodies.
 */
abstract class GRNScanningBaseFragment<VIEWMODEL> : CameraSupportFragment<GRNCameraViewModel>(),
    GRNMultipleMatchItemViewHolder.Delegate, GRNMatrixCategoryViewHolder.Delegate, SerialisedItemTable.Delegate,
    InwardInterstitialFragment.Delegate, ItemListBottomSheetDialog.Delegate, BarcodeTypeSelectionDialog.Delegate,
    ManualBarcodeMultipleMatchItemViewHolder.Delegate, InwardPopUpDialogFragment.Delegate, StockTakeUomListDialog.Delegate {

    /**
     * Most lookups and writes go through its inputs; only the recount queries, changeStatus and
     * updateGRNAndTotalCount reach realm directly.
     */
    @Inject
    @Singleton
    public override lateinit var viewModel: GRNCameraViewModel

    /**
     * When checked, scans count as free quantity: quantitySwitchChecked maps it to FREE_QUANTITY,
     * getScanOperator receives its state, and handleFreeQtySwitch moves serial-item counts into
     * freeQuantity.
     */
    val quantitySwitch: SwitchCompat by bindView(R.id.quantitySwitch)

    /**
     * Shows the current item's name; it is set after each write and read back as the item label in
     * the single-item reset confirmation.
     */
    lateinit var itemName: TextView

    /**
     * Assigned only on the PO path of handleScannedItemDetail, and read only on that path, when
     * updatePoNoSno is true.
     */
    lateinit var poItemDetails: RealmResults<POItemDetails>

    /**
     * The item being scanned now; its productType, serialNumberCount and barcode rules drive
     * validation, routing and the chip count, and resetVariables sets it back to an empty
     * GRNItemMaster.
     */
    var scannedItemMaster = GRNItemMaster()

    /**
     * In-progress GRN rows for the header, refreshed by updateGRNAndTotalCount.
     */
    lateinit var grn: List<InwardDetails>

    /**
     * Recount rows with zero quantity, loaded by getRecountGrnDone.
     */
    private lateinit var recountGrnDone: List<InwardDetails>

    lateinit var inwardHeader: InwardHeader

    lateinit var serialChipGroup: ChipGroup

    lateinit var selectedChip: Chip

    /**
     * Batch of the current scan. isNewBatch compares it with lastScannedBatchDetails.batchParamId,
     * so its value at the moment of that check decides between a new and an existing batch.
     */
    var batchParamId = Constants.DEFAULT_BATCH_PARAM_ID

    /**
     * Blank means no type chosen yet. Any value set here other than one decoded from a prefixed
     * barcode stays blank unless newBarcodeScanned is true.
     */
    var selectedBarcodeType: String = ""

    /**
     * May hold a type-prefixed value, such as the manual form built in
     * selectedManualBarcodeProduct; an empty value also makes handleMultipleMatchBarcode always
     * show the choice list.
     */
    var scannedBarcode: String = ""

    /**
     * The batch row last written or being edited. isNewBatch, undo, reset, remarks, the
     * free-quantity switch and eancode mapping all act on it, and checkQtyEditAllowed treats an
     * itemCode of 0 as no batch.
     */
    var lastScannedBatchDetails = InwardDetails()

    /**
     * Read from the arguments in fetchBundle and passed to nearly every view model call and
     * recount query.
     */
    var headerId: String = ""

    /**
     * Selects GRN, OSE or other behaviour through the Utils screen checks. It starts as GRN, and
     * fetchBundle overwrites it with an empty string when the argument is missing.
     */
    var screenType = Constants.GRN

    lateinit var recountGrn: List<InwardDetails>

    /**
     * True only while the user maps an unknown barcode to an item: mapBarcodeAgainstItems sets it
     * and resetVariables clears it. While it is false, chosen barcode types are dropped to blank
     * and a not-found result may offer the mapping prompt.
     */
    var newBarcodeScanned: Boolean = false

    /**
     * The serial unit being scanned now; serial1 to serial5 and selectedSerialChip follow the
     * chips, and a fresh object replaces it whenever chips are rebuilt.
     */
    var serialBarcodes = SerialBarcodes()

    /**
     * Units scanned so far for the batch; its last entry is the unit in progress, which
     * updateSerialBarcodeList overwrites.
     */
    var serialBarcodeList: ArrayList<SerialBarcodes> = arrayListOf()

    /**
     * YES or NO from the manual-entry prompt; addEancode passes whether it equals YES to
     * mapNewEancode.
     */
    var updateManualStock: String = Constants.NO

    /**
     * Set by updateGRNAndTotalCount.
     */
    var totalCount: Double = 0.0

    /**
     * Read from the arguments only on OSE screens.
     */
    var isCartView = false

    /**
     * Loaded only on OSE screens by updateProductUOMS. It stays empty otherwise, so listUom would
     * offer an empty list and addEancode would find no match.
     */
    private var productUoms: List<UOM> = emptyList()

    /**
     * doneClicks compares it with DONE_CLICKS to block leaving the camera scan screen with zero
     * quantity.
     */
    var clickedVariable: String = ""

    var incDec: Boolean = true

    /**
     * Lets callers check the lateinit inwardHeader before touching it, since reading it unassigned
     * throws.
     */
    fun isGrnHeaderInitialized(): Boolean = this::inwardHeader.isInitialized

    /**
     * Reads the screen arguments. screenType is read first because the OSE-only arguments are read
     * only when it names an OSE screen. A missing INWARD_HEADER_ID throws through the !! operator,
     * while a missing item master or inward details falls back to an empty object and a missing
     * cart flag to false.
     */
    fun fetchBundle() {
        screenType = requireArguments().getString(Constants.SCREEN_TYPE, "")
        headerId = requireArguments().getString(Constants.INWARD_HEADER_ID)!!
        scannedItemMaster = requireArguments().getParcelable<GRNItemMaster>(Constants.GRN_ITEM_MASTER) ?: GRNItemMaster()
        if (Utils.isOSEScreen(screenType)) {
            lastScannedBatchDetails =
                requireArguments().getParcelable<InwardDetails>(Constants.INWARD_DETAILS) ?: InwardDetails()
            isCartView = requireArguments().getBoolean(Constants.IS_CART_VIEW, false)
        }
    }

    /**
     * Logs the current screen through the activity's analytics instance, passing screenType and
     * screenType followed by screen; nothing is logged when that instance is null. The activity
     * must be a MainActivity, or the cast throws.
     */
    fun logScreenInFireBase(screen: String) {
        val fireBaseAnalytics = (activity as MainActivity<*>).fireBaseAnalytics
        fireBaseAnalytics?.setCurrentScreen(activity as MainActivity<*>, screenType, screenType + screen)
    }

    /**
     * Returns SCAN_SUCCESS or a user-facing error message. Rules apply only to serialised items
     * when Utils.isTruePOSBaseProduct() holds; otherwise every barcode passes. Checks run in
     * order, with the first failure winning: length bounds, then CONTAINS, START or END against
     * barcodeStarts, then character format.
     */
    fun validationSuccessBarcode(barcode: String): String {
        if (!Utils.isTruePOSBaseProduct() || scannedItemMaster.productType != Constants.ITEM_TYPE_SERIALISED)
            return Constants.SCAN_SUCCESS

        // Commas are removed so the CONTAINS check sees all allowed characters in one string; for
        // example barcodeStarts "A,B" becomes "AB".
        val barcodeStartString = scannedItemMaster.barcodeStarts.split(",").joinToString("")

        when {
            // Both bounds are inclusive: with min 8 and max 12, a 7-character barcode fails here
            // and a 12-character one passes to the next check.
            barcode.length < scannedItemMaster.barcodeMinLength -> {
                return String.format(
                    getString(R.string.barcode_length_low),
                    scannedItemMaster.barcodeMinLength
                )

            }

            barcode.length > scannedItemMaster.barcodeMaxLength -> {
                return String.format(
                    getString(R.string.barcode_length_exceeded), scannedItemMaster.barcodeMaxLength
                )
            }

            // CONTAINS passes when at least one character of the barcode appears among the allowed
            // characters; with "AB", the barcode "X1B" passes because of 'B', and "X12" fails.
            scannedItemMaster.barcodeSearchType == Constants.CONTAINS -> {
                if (barcode.none { barcodeStartString.contains(it) }) {
                    return getString(
                        R.string.barcode_not_contains_this_letter,
                        scannedItemMaster.barcodeStarts
                    )
                }
            }
        }

        // START passes when the barcode begins with any comma-separated entry; "AB,CD" accepts
        // "CD123" but not "123CD". A passing match falls through to the format check.
        when (scannedItemMaster.barcodeSearchType) {
            Constants.START -> {
                if (scannedItemMaster.barcodeStarts.split(",")
                        .none { barcode.startsWith(it) }
                ) {
                    return getString(
                        R.string.barcode_not_start_with_these_letters,
                        scannedItemMaster.barcodeStarts
                    )
                }
            }
        }

        when (scannedItemMaster.barcodeSearchType) {
            // END mirrors START on the tail; "AB,CD" accepts "123CD" but not "CD123".
            Constants.END -> {
                if (scannedItemMaster.barcodeStarts.split(",")
                        .none { barcode.endsWith(it) }
                ) {
                    return getString(
                        R.string.barcode_not_ends_with_these_letters,
                        scannedItemMaster.barcodeStarts
                    )
                }
            }
        }

        // Regex.matches needs the whole barcode to match, so "12a" fails NUMBER and "ab-1" fails
        // ALPHANUMERIC, which allows only ASCII letters and digits. Any other format skips this
        // check.
        when (scannedItemMaster.barcodeFormat) {
            Constants.BARCODE_TYPE_NUMBER -> {
                if (!"^\\d+\$".toRegex().matches(barcode)) return getString(R.string.barcode_format_not_supported)
            }

            Constants.BARCODE_TYPE_ALPHANUMERIC -> {
                if (!"[a-zA-Z0-9]+".toRegex().matches(barcode)) {
                    return getString(R.string.barcode_alphanumeric_supported)
                }
            }
        }

        return Constants.SCAN_SUCCESS
    }

    /**
     * The subclass shows msg; handleBarcodeResultNotFound calls it with the message chosen for the
     * result code.
     */
    abstract fun grnFailure(msg: String)

    /**
     * Marks the bundle as coming from the camera view. It opens the matrix filter screen when the
     * second value equals GRN_MATRIX_FILTER_FRAGMENT and the combination screen for any other
     * value; the activity must be a GRNMainActivity.
     */
    fun showMatrixFilterScreenOrCombinationScreen(bundleResult: Pair<Bundle, String>) {
        bundleResult.first.putBoolean(Constants.GRN_IS_CAMERA_VIEW, true)
        if (bundleResult.second == Constants.GRN_MATRIX_FILTER_FRAGMENT) {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).startGRNMatrixFilterFragment(bundleResult.first)
            }, Constants.GRN)
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).startGRNMatrixCombinationFragment(bundleResult.first)
            }, Constants.GRN)
        }
    }

    /**
     * The Triple holds the item master, a barcode string or the INVALID_TAX marker, and a batch
     * param id. Branch order decides the route: tax error, then matrix item without a batch param
     * id, then bag inventory, then the PO, variant, serial or direct-write paths.
     */
    fun handleScannedItemDetail(itemDetailBarcodePair: Triple<GRNItemMaster, String, String>) {
        val batchParamId = itemDetailBarcodePair.third
        val itemMaster = itemDetailBarcodePair.first

        if (itemDetailBarcodePair.second == Constants.INVALID_TAX) {
            Utils.invalidGrnTaxTypeAlert(requireActivity(), Constants.GRN)
        } else if (itemDetailBarcodePair.first.productType == Constants.ITEM_TYPE_MATRIX && !batchParamId.isBatchParamId()) {
            showMatrixItemEancodeScannedAlert(itemDetailBarcodePair.first)
        } else if (itemDetailBarcodePair.first.productType == Constants.ITEM_TYPE_BAG_INVENTORY) {
            showBagInventoryWeightEntryInManualDialog(itemDetailBarcodePair.first)
        } else {
            // The barcode string may carry a type prefix. When getBarcodeTypeAndBarcode yields an
            // empty barcode part the raw string is kept, and the type part becomes
            // selectedBarcodeType.
            val barcodeTypeAndBarcode = GRNUtils.getBarcodeTypeAndBarcode(itemDetailBarcodePair.second)
            val barcode = barcodeTypeAndBarcode.second.ifEmpty { itemDetailBarcodePair.second }
            selectedBarcodeType = barcodeTypeAndBarcode.first
            // isNewBatch reads the batchParamId and scannedBarcode fields as they stand here; the
            // local values are copied into those fields only later, by
            // updateItemMasterBatchParamIdAndBarcode.
            if (isNewBatch(itemMaster) && GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled()) {
                poItemDetails = GRNUtils.getPOItemDetails(itemMaster.itemCode, realm = realm)
                // More than one PO line lets the user pick a line. One or no line goes straight to
                // writing, with updatePoNoSno true so the first line's id is stored, or the id of
                // an empty POItemDetails when there is none.
                if (poItemDetails.size > 1) showBarcodeTypeSelectionDialogOrOpenPOItemSelectionDialog(
                    itemMaster,
                    barcode,
                    batchParamId
                )
                else showBarcodeTypeSelectionDialogOrStartProduct(itemMaster, barcode, batchParamId, true)
            } else if (isNewBatch(itemMaster) && GRNUtils.checkVariantConfigIsEnabledAndExist(itemMaster, inwardHeader)) {
                showBarcodeTypeSelectionDialogOrOpenVariantScreen(itemMaster, barcode, batchParamId)
            } else if (GRNUtils.checkSerialItem(itemMaster, screenType)) {
                scannedItemMaster = itemMaster
                getSerialItemLastScannedDetails(false)
            } else {
                showBarcodeTypeSelectionDialogOrStartProduct(itemMaster, barcode, batchParamId, false)
            }
        }
    }

    /**
     * reset is passed through to the view model. Existing chips are removed before adding, so
     * repeated calls do not stack them, and one chip is added per serialNumberCount.
     */
    fun getSerialItemLastScannedDetails(reset: Boolean) {
        viewModel.inputs.getLastScannedSerialItemDetails(
            headerId,
            scannedItemMaster,
            reset,
            screenType
        )
        itemName.text = scannedItemMaster.itemName
        serialChipGroup.removeAllViews()
        addSerialChips(scannedItemMaster.serialNumberCount)
    }

    /**
     * Shows the bag_camera_not_support message; only the positive button continues to
     * openManualCounting.
     */
    private fun showBagInventoryWeightEntryInManualDialog(itemMaster: GRNItemMaster) {
        Utils.showAlert(
            AlertOptions(activity,
                getString(R.string.bag_camera_not_support),
                getString(R.string.key_okay),
                getString(R.string.key_cancel),
                {
                    openManualCounting(itemMaster)
                })
        )
    }

    /**
     * Creates the batch with an empty GRNMatrixDetails and the current scannedBarcode field.
     * BatchDetailsHandler receives the item and this fragment.
     */
    private fun openManualCounting(itemMaster: GRNItemMaster) {
        viewModel.inputs.createBatchDetails(
            headerId,
            itemMaster,
            scannedBarcode,
            GRNMatrixDetails(),
            BatchDetailsHandler(itemMaster, this)
        )
    }

    /**
     * While a new barcode is being mapped, picks the barcode type, directly when the item has
     * exactly one, and continues through selectedBarcodeType with MATRIX_SCREEN. In only-scanning
     * mode it just informs the user. Otherwise confirming loads matrix details with an empty
     * barcode and type.
     */
    private fun showMatrixItemEancodeScannedAlert(itemMaster: GRNItemMaster) {
        if (newBarcodeScanned) {
            scannedItemMaster = itemMaster
            val barcodeTypes =
                GRNUtils.getBarcodeTypesForItem(itemMaster, newBarcodeScanned)
            if (barcodeTypes.size == 1) {
                selectedBarcodeType(barcodeTypes.first(), Constants.MATRIX_SCREEN, BarcodeTypeSelectionDetail())
            } else {
                showBarcodeTypeSelectionDialog(Constants.MATRIX_SCREEN)
            }
        } else if (GRNUtils.isOnlyScanningEnabled()) {
            Utils.showAlert(
                AlertOptions(
                    activity, getString(
                        R.string.global_scan_matrix_item_eancode, itemMaster.itemName
                    )
                )
            )
        } else {
            Utils.showAlert(
                AlertOptions(
                    activity,
                    getString(R.string.matrix_item_eancode_scanned,
                        itemMaster.itemName),
                    getString(R.string.key_okay),
                    getString(R.string.key_cancel),
                    {
                        viewModel.inputs.getMatrixDetails(
                            headerId,
                            itemMaster, "", "", true
                        )
                    })
            )
        }
    }

    /**
     * Stores item, batch and barcode first, because the selectedBarcodeType callback reads them
     * from the fields. The type dialog appears only when no type is chosen, a new barcode is being
     * mapped, and the item has other than exactly one type; otherwise the first type is applied
     * and the PO line picker opens.
     */
    private fun showBarcodeTypeSelectionDialogOrOpenPOItemSelectionDialog(
        grnItemMaster: GRNItemMaster,
        barcode: String,
        batchParamId: String
    ) {
        updateItemMasterBatchParamIdAndBarcode(grnItemMaster, batchParamId, barcode)
        val barcodeTypes = GRNUtils.getBarcodeTypesForItem(grnItemMaster, newBarcodeScanned)
        if (selectedBarcodeType.isBlank() && newBarcodeScanned && barcodeTypes.size != 1) {
            showBarcodeTypeSelectionDialog(Constants.PO_ITEM_SELECTION_DIALOG)
        } else {
            updateSelectedBarcodeType(barcodeTypes.first())
            openPOItemSelectionDialog(grnItemMaster, barcode, batchParamId, false)
        }
    }

    /**
     * changeBatch goes into the bundle under CHANGE_BATCH. selectedBatchDetails receives a
     * changeBatch flag and skips the quantity step when it is true.
     */
    fun openPOItemSelectionDialog(itemMaster: GRNItemMaster, barcode: String, batchParamId: String, changeBatch: Boolean) {
        openBottomSheetDialog(
            GRNUtils.getItemDetailsBundle(itemMaster, barcode, batchParamId, headerId).apply {
                putString(Constants.SCREEN_NAME, Constants.SCANNING_SCREEN)
                putString(Constants.SCREEN_TYPE, screenType)
                putBoolean(Constants.CHANGE_BATCH, changeBatch)
            },
            Constants.GRN_PO_BOTTOM_SHEET_DIALOG,
            Constants.GRN_PO_BOTTOMSHEET_DIALOG
        )
    }

    /**
     * Same pattern as the PO variant: fields are stored first, the type dialog resumes with
     * VARIANT_LISTING, and otherwise the variant picker opens directly.
     */
    private fun showBarcodeTypeSelectionDialogOrOpenVariantScreen(
        grnItemMaster: GRNItemMaster,
        barcode: String,
        batchParamId: String
    ) {
        updateItemMasterBatchParamIdAndBarcode(grnItemMaster, batchParamId, barcode)
        val barcodeTypes = GRNUtils.getBarcodeTypesForItem(grnItemMaster, newBarcodeScanned)
        if (selectedBarcodeType.isBlank() && newBarcodeScanned && barcodeTypes.size != 1) {
            showBarcodeTypeSelectionDialog(Constants.VARIANT_LISTING)
        } else {
            updateSelectedBarcodeType(barcodeTypes.first())
            openVariantSelectionDialog(grnItemMaster, barcode, batchParamId, false)
        }
    }

    fun openVariantSelectionDialog(itemMaster: GRNItemMaster, barcode: String, batchParamId: String, changeBatch: Boolean) {
        openBottomSheetDialog(
            GRNUtils.getItemDetailsBundle(itemMaster, barcode, batchParamId, headerId).apply {
                putString(Constants.SCREEN_TYPE, screenType)
                putBoolean(Constants.CHANGE_BATCH, changeBatch)
            },
            Constants.GRN_VARIANT_BOTTOM_SHEET_DIALOG,
            Constants.GRN_VARIANT_BOTTOMSHEET_DIALOG
        )
    }

    /**
     * The target fragment and request code let the dialog report back. Show is skipped when the
     * fragment is no longer added, since requireFragmentManager would throw.
     */
    private fun openBottomSheetDialog(bundle: Bundle, dialogType: String, dialogCode: Int) {
        val fragment: InwardInterstitialFragment =
            InwardInterstitialFragment.newInstance(bundle, dialogType, this)
        fragment.setTargetFragment(this, dialogCode)
        if (isAdded) {
            fragment.show(requireFragmentManager(), dialogType)
        }
    }

    /**
     * updatePoNoSno is true only on the PO path, after poItemDetails has been assigned. With a new
     * barcode and no chosen type, a single type is applied at once and the write goes ahead, while
     * several types open the dialog with UPDATE_GRN so that selectedBarcodeType finishes the
     * write.
     */
    private fun showBarcodeTypeSelectionDialogOrStartProduct(
        grnItemMaster: GRNItemMaster,
        barcode: String,
        batchParamId: String,
        updatePoNoSno: Boolean
    ) {
        updateItemMasterBatchParamIdAndBarcode(grnItemMaster, batchParamId, barcode)
        val barcodeTypes = GRNUtils.getBarcodeTypesForItem(grnItemMaster, newBarcodeScanned)
        if (updatePoNoSno) {
            grnItemMaster.poNoSNo = (poItemDetails.firstOrNull() ?: POItemDetails()).id
        }
        if (selectedBarcodeType.isBlank() && newBarcodeScanned) {
            if (barcodeTypes.size == 1) {
                updateSelectedBarcodeType(barcodeTypes.first())
                updateGRNDetails(
                    scannedItemMaster,
                    isNewBatch(grnItemMaster),
                    GRNUtils.getConversionType(scannedItemMaster, barcode, realm),
                    batchParamId, scannedBarcode, selectedBarcodeType
                )
            } else {
                showBarcodeTypeSelectionDialog(Constants.UPDATE_GRN)
            }
        } else {
            updateSelectedBarcodeType(barcodeTypes.first())
            updateGRNDetails(
                scannedItemMaster,
                isNewBatch(grnItemMaster),
                GRNUtils.getConversionType(scannedItemMaster, barcode, realm),
                batchParamId,
                scannedBarcode,
                selectedBarcodeType
            )
        }
    }

    /**
     * Keeps a type already chosen. Otherwise the type stays blank unless a new barcode is being
     * mapped; for example, with newBarcodeScanned false and the type "", it remains "", so
     * ordinary scans write without a barcode type.
     */
    private fun updateSelectedBarcodeType(barcode: String) {
        if (selectedBarcodeType.isBlank()) {
            selectedBarcodeType = if (!newBarcodeScanned) {
                ""
            } else {
                barcode
            }
        }
    }

    /**
     * Resumes the step that was paused for the type dialog, named by screen. Item, barcode and
     * batch are read from the fields set before the dialog opened; an unknown screen value only
     * sets the type.
     */
    override fun selectedBarcodeType(barcodeType: String, screen: String, barcodeTypeSelectionDetail: BarcodeTypeSelectionDetail) {
        selectedBarcodeType = if (!newBarcodeScanned) {
            ""
        } else {
            barcodeType
        }
        if(screen == Constants.UPDATE_GRN) {
            updateGRNDetails(
                scannedItemMaster,
                isNewBatch(scannedItemMaster),
                GRNUtils.getConversionType(scannedItemMaster, scannedBarcode, realm),
                batchParamId, scannedBarcode, selectedBarcodeType
            )
        } else if(screen == Constants.PO_ITEM_SELECTION_DIALOG) {
            openPOItemSelectionDialog(scannedItemMaster, scannedBarcode, batchParamId, false)
        } else if(screen == Constants.VARIANT_LISTING) {
            openVariantSelectionDialog(scannedItemMaster, scannedBarcode, batchParamId, false)
        } else if(screen == Constants.MATRIX_SCREEN) {
            viewModel.inputs.getMatrixDetails(headerId, scannedItemMaster, scannedBarcode, selectedBarcodeType, true)
        }
    }

    // A new batch is needed unless the last scanned in-progress batch has the same item, batch and barcode
    private fun isNewBatch(itemMaster: GRNItemMaster) =
        lastScannedBatchDetails.itemCode != itemMaster.itemCode
                || lastScannedBatchDetails.batchParamId != batchParamId
                || (!lastScannedBatchDetails.eanCode.equals(scannedBarcode,
                ignoreCase = true) && !lastScannedBatchDetails.manualBarcode.equals(scannedBarcode, ignoreCase = true))
                || lastScannedBatchDetails.status != Constants.STATUS_IN_PROGRESS

    /**
     * Not cancelable, so the dialog cannot be dismissed by back press or an outside touch before a
     * type is chosen.
     */
    private fun showBarcodeTypeSelectionDialog(screen: String) {
        val fragment =
            BarcodeTypeSelectionDialog.newInstance(screen)
        fragment.setTargetFragment(this, Constants.BARCODE_TYPE_SELECTION_DIALOG_CODE)
        fragment.isCancelable = false
        fragment.show(requireFragmentManager(), "BarcodeTypeSeletionPopup")
    }

    /**
     * Maps each not-found code to a message. PO not-found gets a hint variant when
     * CONF_PO_ALL_ITEM_LIST is "true" and SHOW_ALL_ITEMS_PO is not, both read as strings with
     * "false" as default; unknown codes get the generic barcode_not_available text.
     */
    fun handleBarcodeResultNotFound(barcodeResult: String) {
        var errorMessage = if (barcodeResult == Constants.BARCODE_NOT_FOUND_PO) {
            if (Utils.sharedPreferences().getString(Constants.CONF_PO_ALL_ITEM_LIST, "false")!!
                    .toBoolean() && !Utils.sharedPreferences().getString(Constants.SHOW_ALL_ITEMS_PO, "false")!!
                    .toBoolean()
            ) {
                getString(R.string.barcode_not_found_po_enable_all_item_scan)
            } else {
                getString(R.string.barcode_not_found_po)
            }
        } else if (barcodeResult == Constants.PO_ITEM_ALREADY_PICKED) {
            getString(R.string.po_item_already_picked)
        } else if (barcodeResult == Constants.BARCODE_NOT_FOUND_IN_SUPPLIER) {
            getString(R.string.barcode_not_found_supplier)
        } else if (barcodeResult == Constants.CATEGORY_NOT_MAPPED) {
            getString(R.string.category_not_mapped_for_employee)
        } else if (barcodeResult == Constants.BARCODE_NOT_AVAILABLE_IN_FILTER) {
            getString(R.string.barcode_not_available_in_filter)
        } else if (barcodeResult == Constants.ITEM_NOT_MAPPED_FOR_SUPPLIER) {
            getString(R.string.item_not_mapped_for_supplier)
        } else if (barcodeResult == Constants.ITEM_NOT_FOUND_IN_LOCATION) {
            getString(R.string.item_not_found_in_location)
        } else if (barcodeResult == Constants.ITEMS_NOT_ALLOWED_FOR_PURCHASE) {
            getString(R.string.item_not_allowed_for_purchase)
        } else {
            getString(R.string.barcode_not_available)
        }

        // When not already mapping and GRNUtils counts the result as a new barcode, the user is
        // asked whether to map the barcode to an item instead of seeing the error; only Yes
        // continues.
        if (!newBarcodeScanned && GRNUtils.isNewBarcodeScanned(barcodeResult))
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.map_barcode_item_against_item,
                        scannedBarcode),
                    getString(R.string.key_yes),
                    getString(R.string.key_no), { mapBarcodeAgainstItems() }
                )
            )
        else grnFailure(errorMessage)
    }

    /**
     * Enters mapping mode before the item list opens, so later type choices keep the chosen
     * barcode type.
     */
    private fun mapBarcodeAgainstItems() {
        newBarcodeScanned = true
        listItems()
    }

    /**
     * inwardHeader must already be set. The sheet is not cancelable, and its target request code
     * is ITEM_LIST_BOTTOM_SHEET_DIALOG_CODE.
     */
    fun listItems() {
        val fragment =
            ItemListBottomSheetDialog.newInstance(inwardHeader)
        fragment.setTargetFragment(this, Constants.ITEM_LIST_BOTTOM_SHEET_DIALOG_CODE)
        fragment.isCancelable = false
        fragment.show(requireFragmentManager(), Constants.ITEM_LIST_BOTTOM_SHEET_DIALOG)
    }

    /**
     * Runs after the user chooses a batch, which is marked in progress. Non-serial items get their
     * barcodes updated and, unless only the batch is being changed, their quantity stepped by the
     * scan operator; serial items skip both. After the write, serial items get fresh chips, and
     * others switch the adapter to item details when the quantity-focus config is on.
     */
    override fun selectedBatchDetails(
        inwardDetails: InwardDetails,
        itemMaster: GRNItemMaster,
        newBatch: Boolean,
        changeBatch: Boolean
    ) {
        inwardDetails.status = Constants.STATUS_IN_PROGRESS
        scannedItemMaster = itemMaster
        if (!GRNUtils.checkSerialItem(itemMaster, screenType)) {
            GRNUtils.updateBarcodes(
                selectedBarcodeType,
                scannedBarcode,
                inwardDetails,
                itemMaster
            )
            if (!changeBatch) {
                GRNUtils.incrementDecrementBatchQty(
                    itemMaster,
                    GRNUtils.getScanOperator(true, quantitySwitch.isChecked),
                    inwardDetails
                )
            }
        }
        // newBatch is forwarded as received, and the UI updates only after the write is requested.
        viewModel.inputs.writeManualInwardDetail(
            scannedItemMaster,
            inwardDetails,
            screenType,
            true,
            newBatch
        )
        itemName.text = scannedItemMaster.itemName
        if (GRNUtils.checkSerialItem(scannedItemMaster, screenType)) {
            resetChipsAndSerialBarcodes()
            addSerialChips(scannedItemMaster.serialNumberCount)
        } else if (GRNUtils.isQuantityFocusConfigEnabled(itemMaster)) {
            viewModel.inputs.switchTabCameraHomeAdapter(
                Constants.SWITCH_TO_ITEM_DETAILS
            )
        }
    }

    override fun resetValues() {
        resetVariables()
    }

    /**
     * Clears mapping mode, then resets item, batch and barcode to their defaults and blanks the
     * type, so the next scan starts fresh. lastScannedBatchDetails is kept, so isNewBatch still
     * compares against it.
     */
    fun resetVariables() {
        newBarcodeScanned = false
        updateItemMasterBatchParamIdAndBarcode(
            GRNItemMaster(),
            Constants.DEFAULT_BATCH_PARAM_ID,
            ""
        )
        selectedBarcodeType = ""
    }

    /**
     * Dispatches the result code of a scan lookup; any code not listed falls to the mapping
     * question at the end.
     */
    fun handleBarcodeScanResult(result: String) {
        when (result) {
            Constants.SCAN_SUCCESS -> {
                scanSuccess()
            }

            // For conversion items, the only action offered resets the last batch. Otherwise both
            // answers call findBarcode, with YES or NO saying whether the manually entered stock
            // goes against this barcode.
            Constants.MANUAL_ENTERED_DATA_DETECTED -> {
                if (lastScannedBatchDetails.isConversionItem) {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            getString(
                                R.string.ose_conversion_manual_entry_data_detected,
                                scannedItemMaster.itemName
                            ),
                            neutralBtnText = getString(R.string.key_no),
                            function = {
                                resetItem(lastScannedBatchDetails)
                            }
                        )
                    )
                } else {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            getString(R.string.ose_manual_entry_detected),
                            getString(R.string.key_yes),
                            getString(R.string.no),
                            {
                                updateManualEnteredStockAgainstLastScannedEancode(Constants.YES)
                            },
                            {
                                updateManualEnteredStockAgainstLastScannedEancode(Constants.NO)
                            }
                        )
                    )
                }
            }

            // The scanned value matched the item code, so the user chooses an eancode from the
            // last batch to map.
            Constants.SCANNED_ITEMCODE -> {
                openOSEMapEancodeDialog()
            }

            Constants.EANCODE_EXISTS_IN_OTHER_ITEMS -> {
                Utils.checkFragmentInActivity(this, {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(), getString(R.string.eancode_exist)
                        )
                    )
                }, screenType
                )
            }

            // The conversion type is not known yet, so the UOM picker opens.
            Constants.MAP_CONVERSION_TYPE -> {
                listUom()
            }

            Constants.CONVERSION_TYPE_MISMATCHED -> {
                Utils.checkFragmentInActivity(this, {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            getString(R.string.conversion_type_mismatched)
                        )
                    )
                }, screenType
                )
            }

            else -> {
                // Any other code asks whether to map the eancode to this item; both answers go on
                // to findBarcode, with YES or NO.
                Utils.checkFragmentInActivity(this, {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            getString(R.string.map_eancode_this_item),
                            getString(R.string.key_yes),
                            getString(R.string.no),
                            { updateManualEnteredStockAgainstLastScannedEancode(Constants.YES) },
                            { updateManualEnteredStockAgainstLastScannedEancode(Constants.NO) })
                    )
                }, screenType
                )
            }
        }
    }

    abstract fun scanSuccess()

    abstract fun scanFailure()

    abstract fun resetLayout()

    /**
     * True only on OSE or GRN screens with a batch whose itemCode is not 0, and with either a
     * positive quantity of the chosen kind or quantity focus enabled. For example, free 0 and
     * normal 3 with isFree true and focus off gives false.
     */
    fun checkQtyEditAllowed(isFree: Boolean): Boolean {
        val quantity = if (isFree) lastScannedBatchDetails.freeQuantity else lastScannedBatchDetails.quantity
        return Utils.isOSEOrGRNScreen(screenType) && lastScannedBatchDetails.itemCode != 0L
                && (quantity > 0.0 || GRNUtils.isQuantityFocusConfigEnabled(scannedItemMaster))

    }

    /**
     * Undo and reset both rebuild the scanning layout; other codes are ignored.
     */
    fun handleUpdatedResult(updatedResult: String) {
        when (updatedResult) {
            Constants.SCAN_SUCCESS -> {
                scanSuccess()
            }

            Constants.SCANNED_QTY_UNDO -> {
                setUpScanningLayout()
            }

            Constants.RESET_COMPLETED -> {
                setUpScanningLayout()
            }
        }
    }

    abstract fun setUpScanningLayout()

    /**
     * A true third value means the barcode matched several items by manual barcode: Yes lists
     * their cart batches and No starts mapping.
     */
    fun handleMultipleMatchBarcode(barcodeItemDetailsPair: Triple<String, List<GRNItemMaster>, Boolean>) {
        if (barcodeItemDetailsPair.third) {
            scannedBarcode = barcodeItemDetailsPair.first
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.more_than_one_manual_barcode_item_found),
                    getString(R.string.key_yes), getString(R.string.no),
                    { showManualBarcodeMultipleItemFoundDialog(barcodeItemDetailsPair.first, barcodeItemDetailsPair.second) },
                    { mapBarcodeAgainstItems() })
            )
        } else {
            // When a barcode was scanned before and the last batch's item is among the matches,
            // that item is taken without asking; otherwise the user picks from the list.
            if (scannedBarcode != "" && barcodeItemDetailsPair.second.map { it.itemCode }.contains(lastScannedBatchDetails.itemCode)) {
                itemSelected(barcodeItemDetailsPair.second.first { it.itemCode == lastScannedBatchDetails.itemCode }, barcodeItemDetailsPair.first)
            } else
                showMultipleMatchBarcodeDialog(barcodeItemDetailsPair.first, barcodeItemDetailsPair.second)
        }
    }

    private fun showManualBarcodeMultipleItemFoundDialog(barcode: String, itemList: List<GRNItemMaster>) {
        // Cart rows are grouped by itemCode followed by batchParamId and then flattened, which
        // puts rows of the same item and batch together in first-seen order; rows A1, B1, A1
        // become A1, A1, B1.
        Utils.showManualBarcodeMultipleMatchDialog(GRNUtils.checkManualBarcodeAvailableInCart(barcode, realm,
            itemList.map { it.itemCode }).groupBy { inwardDetails -> "${inwardDetails.itemCode}${inwardDetails.batchParamId}" }
            .flatMap { inwardDetails -> inwardDetails.value }, requireContext(), this)
    }

    /**
     * Builds a plain AlertDialog around a ListView whose adapter receives the dialog, this
     * Delegate and the barcode; the close button dismisses the dialog through an RxView click
     * stream.
     */
    private fun showMultipleMatchBarcodeDialog(barcode: String, itemDetails: List<GRNItemMaster>) {
        val promptUserView = LayoutInflater.from(context).inflate(R.layout.barcode_multiple_match, null)
        val alertDialog = AlertDialog.Builder(context).create()
        val itemlistView = promptUserView.findViewById<ListView>(R.id.multipleMatchItemList)
        val displayDetails = GRNBarcodeMultipleMatchListAdapter(requireContext(), itemDetails, this, alertDialog, barcode)
        itemlistView.adapter = displayDetails
        alertDialog.setView(promptUserView)
        alertDialog.show()
        val closeDialog = promptUserView.findViewById<Button>(R.id.closeDialog)
        RxView.clicks(closeDialog).map { }.subscribe {
            alertDialog.dismiss()
        }
    }

    abstract fun showSnackBarMessage(msg: String)

    /**
     * Adds chips labelled with the serial text plus a 1-based index, at position row-1, so chip
     * order matches serial1 to serial5. A chip's background colour is its state: teal means
     * already scanned and a tap only shows a toast; accent means selected and a tap deselects it
     * to pale grey, setting selectedSerialChip to 0; any other colour means a tap selects it and
     * records row and selectedChip.
     */
    fun addSerialChips(serialNoCount: Int) {
        for (row in 1..serialNoCount) {
            val chip = Chip(serialChipGroup.context)
            chip.text = getString(R.string.serial) + row
            chip.textSize = 10f
            chip.width = 1
            serialChipGroup.addView(chip, row - 1)
            chip.setOnClickListener {
                dismissOpenedSnackBar()
                chip.isChecked = true
                if (chip.chipBackgroundColor == ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.smSuccessTeal))) {
                    Toast.makeText(requireContext(), getString(R.string.already_scanned), Toast.LENGTH_SHORT)
                        .show()
                } else if (chip.chipBackgroundColor == ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorAccent))) {
                    serialBarcodes.selectedSerialChip = 0
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.paleGrey))
                } else {
                    serialBarcodes.selectedSerialChip = row
                    selectedChip = chip
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                }
            }
            // With no chip selected and serialNumberCount equal to SERIAL_CONSTANTS, the first
            // chip built is auto-selected through performClick. Later chips skip this, because
            // selectedSerialChip is no longer 0.
            if (serialBarcodes.selectedSerialChip == 0 && scannedItemMaster.serialNumberCount == Constants.SERIAL_CONSTANTS) {
                selectedChip = chip
                serialBarcodes.selectedSerialChip = 1
                selectedChip.performClick()
            }
            // The close icon clears the stored serial for that row, for rows 1 to 5, makes the
            // chip the selected one again for rescanning, and disables its own close icon.
            chip.setOnCloseIconClickListener {
                when (row) {
                    1 -> serialBarcodes.serial1 = ""
                    2 -> serialBarcodes.serial2 = ""
                    3 -> serialBarcodes.serial3 = ""
                    4 -> serialBarcodes.serial4 = ""
                    5 -> serialBarcodes.serial5 = ""
                }
                selectedChip = chip
                serialBarcodes.selectedSerialChip = row
                chip.isCloseIconEnabled = false
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
        }
    }

    override fun bind() {}

    /**
     * Re-runs the item lookup for the current barcode with the chosen item and batch.
     */
    override fun selectedProduct(itemMaster: GRNItemMaster, batchParamId: String) {
        viewModel.inputs.itemFinder(itemMaster, scannedBarcode, batchParamId)
    }

    /**
     * The scannedBarcode parameter shadows the field, and the write uses the parameter. On the
     * camera screen the view model first learns which quantity kind is active; the write then uses
     * the increment operator for the switch state, and afterwards the item field and name label
     * follow what was written.
     */
    fun updateGRNDetails(
        itemMaster: GRNItemMaster,
        newBatch: Boolean,
        conversionType: String,
        batchParamId: String,
        scannedBarcode: String,
        barcodeType: String
    ) {
        // A blank barcode, or another scan into the same batch, skips the duplicate check. When a
        // duplicate is found, the scan state is reset and nothing is written.
        if (newBatch && scannedBarcode.isNotBlank() && validateBarcode(
                barcodeType,
                scannedBarcode,
                batchParamId,
                itemMaster.itemCode
            )
        ) {
            // The message names the eancode or the manual barcode, depending on the type.
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(if (barcodeType == Constants.BARCODE_TYPE_EANCODE) R.string.eancode_exist else R.string.manual_barcode_exists)
                )
            )
            resetVariables()
        } else {
            if (Utils.isCameraScreen()) {
                viewModel.inputs.performActionManualEntry(quantitySwitchChecked)
            }
            viewModel.inputs.writeGRNDetails(
                headerId, GRNScanningData(
                    itemMaster,
                    lastScannedBatchDetails,
                    newBatch,
                    scannedBarcode,
                    conversionType,
                    batchParamId,
                    GRNUtils.getScanOperator(true, quantitySwitch.isChecked),
                    barcodeType
                )
            )
            scannedItemMaster = itemMaster
            itemName.text = scannedItemMaster.itemName
        }
    }

    /**
     * Eancodes are always checked for existing use, and manual barcodes only when duplication is
     * not allowed. Any other type, blank included, counts as no duplicate.
     */
    private fun validateBarcode(
        barcodeType: String,
        scannedBarcode: String,
        batchParamId: String,
        itemCode: Long
    ) = when {
        barcodeType == Constants.BARCODE_TYPE_EANCODE ->
            GRNUtils.validateEancodeExistAlready(scannedBarcode, itemCode, batchParamId)

        barcodeType == Constants.BARCODE_TYPE_MANUAL && !GRNUtils.checkManualBarcodeDuplicationAllowed() ->
            GRNUtils.validateManualBarcodeExistAlready(scannedBarcode, itemCode, batchParamId)

        else -> false
    }

    /**
     * Switch on maps to FREE_QUANTITY and off to NORMAL_QUANTITY.
     */
    private val quantitySwitchChecked: String
        get() = if (quantitySwitch.isChecked) Constants.FREE_QUANTITY else Constants.NORMAL_QUANTITY

    /**
     * Sets the three fields that the dialog callbacks and isNewBatch read later.
     */
    private fun updateItemMasterBatchParamIdAndBarcode(itemMaster: GRNItemMaster, batchParamId: String, barcode: String) {
        scannedItemMaster = itemMaster
        this.batchParamId = batchParamId
        scannedBarcode = barcode
    }

    /**
     * Clears the chips, starts a fresh SerialBarcodes, and empties both the batch's serial list
     * and the local list; on the camera screen the emptied list is sent to the view model.
     */
    fun resetChipsAndSerialBarcodes() {
        serialChipGroup.removeAllViews()
        deleteAlreadyScannedSerialBarcodes()
        lastScannedBatchDetails.serialBarcodes = RealmList()
        serialBarcodeList = arrayListOf()
        if (Utils.isCameraScreen()) viewModel.inputs.sendSerialBarcodes(serialBarcodeList)
    }

    /**
     * Replaces the object instead of clearing its fields, so entries already held in
     * serialBarcodeList keep their values.
     */
    fun deleteAlreadyScannedSerialBarcodes() {
        serialBarcodes = SerialBarcodes()
    }

    override fun startScanningFragment(details: InwardDetails) {}

    override fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>) {}

    override fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails) {}

    override fun selectedType(childProduct: ChildProduct) {}

    /**
     * Builds the barcode as BARCODE_TYPE_MANUAL, then ":::", then the scanned barcode; a type
     * value T and barcode 123 give "T:::123".
     */
    override fun selectedManualBarcodeProduct(itemCode: Long, batchParamId: String) {
        updateItemMasterBatchParamIdAndBarcode(
            GRNUtils.getGRNItemMasterByItemCode(realm, itemCode),
            batchParamId, "${Constants.BARCODE_TYPE_MANUAL}:::$scannedBarcode"
        )
        selectedProduct(scannedItemMaster, batchParamId)
    }

    override fun updateNewlyAddedSubcategory(matrixParamData: MatrixParamData, newMatrixParamDataValue: MatrixParamDataValue) {}

    /**
     * Non-serial items leave at once. For serial items, a started but incomplete unit blocks
     * leaving with a toast. Offline, the screen is left without validation; online, a progress
     * dialog shows while the barcodes are sent for validation, and
     * handleSerialItemValidateResponse closes it.
     */
    fun backPress() {
        if (!GRNUtils.checkSerialItem(scannedItemMaster, screenType)) {
            doneClicksOnScanningScreen()
        } else if (serialBarcodeScanningStarted() && !checkAllChipScanned())
            Toast.makeText(requireContext(), getString(R.string.scan_remain), Toast.LENGTH_SHORT)
                .show()
        else if (Utils.checkInternetConnection()) {
            ProgressDialog.show(context = requireContext())
            viewModel.inputs.sendAndValidateBarcodes(
                headerId,
                scannedItemMaster.itemCode,
                lastScannedBatchDetails.id,
                screenType
            )
        } else {
            doneClicksOnScanningScreen()
        }
    }

    /**
     * OSE serial items go straight to the landing screen, other OSE items update their details
     * first, and all other screens run doneClicks.
     */
    private fun doneClicksOnScanningScreen() {
        if (Utils.isOSEScreen(screenType)) {
            if (GRNUtils.checkSerialItem(
                    scannedItemMaster,
                    screenType
                )
            ) {
                (activity as MainActivity<*>).startLandingFragment()
            } else {
                updateInwardDetailsAndStartCountingFragment()
            }
        } else {
            doneClicks()
        }
    }

    /**
     * Only the first serialNumberCount fields count; with a count of 2, serial1 "X" and serial2
     * "", scanning has started.
     */
    private fun serialBarcodeScanningStarted(): Boolean =
        GRNUtils.getSerialBarcodeArray(serialBarcodes).take(scannedItemMaster.serialNumberCount).any { it.isNotEmpty() }

    /**
     * Complete only when none of the first serialNumberCount fields is empty; the same example,
     * with serial2 "", is not complete.
     */
    fun checkAllChipScanned(): Boolean =
        GRNUtils.getSerialBarcodeArray(serialBarcodes).take(scannedItemMaster.serialNumberCount).none { it.isEmpty() }

    fun getRecountGrnDone(): Int {
        // The header id is matched against the "grnId" column, with status "recount" and quantity 0.
        recountGrnDone = realm.evictResult(realm.where(InwardDetails::class.java).equalTo("grnId", headerId).equalTo("status", "recount").equalTo("quantity", 0.0).findAll())
        return recountGrnDone.size
    }

    /**
     * Loads the recount rows for headerId using screenType; changeStatus, recountAlertDialog and
     * verifyRecount read the result.
     */
    fun getRecountGrn(): Int {
        recountGrn = realm.evictResult(Utils.queryInwardDetailsBasedOnScreenType(
            realm,
            screenType,
            headerId, arrayOf(Constants.RECOUNT)
        ).findAll())
        return recountGrn.size
    }

    /**
     * Order matters: rows already recounted to zero show the recount list, and pending recount
     * rows are set back to in progress without leaving the screen. Only when neither exists does
     * the screen leave.
     */
    private fun doneClicks() {
        when {
            getRecountGrnDone() != 0 -> {
                recountAlertDialog()
            }

            getRecountGrn() != 0 -> {
                changeStatus()
            }

            else -> {
                // Blocks leaving the camera scan screen through the done button while the last
                // batch has zero normal and zero free quantity.
                if (Utils.isCameraScanScreen() && clickedVariable == Constants.DONE_CLICKS && lastScannedBatchDetails.quantity == 0.0 && lastScannedBatchDetails.freeQuantity == 0.0) {
                    showSnackBarMessage(getString(R.string.ENTER_VALID_QUANTITY))
                    return
                }
                if (Utils.isCameraScanScreen()) {
                    Utils.checkFragmentInActivity(this, {
                        (activity as GRNMainActivity).toggleNavDrawer(true)
                    }, Constants.GRN)
                }
                showHomeFragment()
            }

        }
    }


    abstract fun dismissOpenedSnackBar()

    /**
     * With PO-only items, navigation waits for the updatePoItemStatus callback; otherwise the
     * landing screen opens at once.
     */
    fun showHomeFragment() {
        if (GRNUtils.isPoOnlyItemEnabled()) {
            viewModel.inputs.updatePoItemStatus(lastScannedBatchDetails) {
                Utils.checkFragmentInActivity(this, {
                    (activity as GRNMainActivity).startLandingFragment()
                }, Constants.GRN)
            }
        } else {
            Utils.checkFragmentInActivity(this, {
                (activity as GRNMainActivity).startLandingFragment()
            }, Constants.GRN)
        }
    }

    /**
     * Navigation waits for the updateOSEDetails callback.
     */
    private fun updateInwardDetailsAndStartCountingFragment() {
        viewModel.inputs.updateOSEDetails(lastScannedBatchDetails) {
            Utils.checkFragmentInActivity(this, {
                (activity as MainActivity<*>).startLandingFragment()
            }, Constants.OSE)
        }
    }

    /**
     * recountGrn must already be loaded by getRecountGrn; reading the lateinit field before that
     * throws. Each matching recount row gets its own transaction.
     */
    fun changeStatus() {
        // Each row is found again by id with the GRN screen type; when that lookup returns null
        // the status is left alone, though the transaction still opens and commits.
        for (inwardDetails in recountGrn) {
            val grnItem = Utils.queryInwardDetailsBasedOnScreenType(
                realm,
                Constants.GRN,
                statuses = arrayOf(Constants.RECOUNT)
            ).equalTo("id", inwardDetails.id).findFirst()
            realm.beginTransaction()
            grnItem?.status = Constants.STATUS_IN_PROGRESS
            realm.commitTransaction()
        }
    }

    /**
     * Must run after scannedItemMaster is set; addEancode and listUom read the result.
     */
    fun updateProductUOMS() {
        if (Utils.isOSEScreen(screenType)) {
            productUoms = GRNUtils.getUOMList(
                scannedItemMaster.itemCode,
                realm
            )
        }
    }

    /**
     * Reloads the recount rows, then numbers their names one per line; two rows named A and B give
     * "1. A", newline, "2. B", newline.
     */
    fun recountAlertDialog() {
        getRecountGrn()
        var itemName = ""
        for (i in 0 until recountGrn.size) {
            itemName += (i + 1).toString() + ". " + recountGrn[i].itemName + "\n"
        }
        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                message = itemName,
                messageId = R.string.scan_recount_items
            )
        )
    }

    abstract fun undoScanVisibility(show: Boolean)

    /**
     * Resets the batch through the view model, then hides the undo control.
     */
    fun resetItem(inwardDetails: InwardDetails) {
        viewModel.inputs.resetCount(inwardDetails)
        undoScanVisibility(false)
    }

    /**
     * Syncs the activity's scan-mode toggle: it is checked only when the stored scanning mode is
     * the external scanner.
     */
    override fun onResume() {
        super.onResume()
        Utils.checkFragmentInActivity(this, {
            val mainActivity = activity as MainActivity<*>
            mainActivity.scanModeToggle.isChecked =
                StockManagementApplication.scanningMode() == Constants.SCANNING_MODE_EXTERNAL_SCANNER
        }, screenType
        )
    }

    /**
     * Passes the last batch with IS_COUNTING_SCREEN false, as a dialog that cannot be cancelled.
     */
    fun openOSEMapEancodeDialog() {
        val bundle = Bundle()
        bundle.putParcelable(Constants.INWARD_DETAILS, lastScannedBatchDetails)
        bundle.putBoolean(Constants.IS_COUNTING_SCREEN, false)
        val grnPopUpDialogFragment = InwardPopUpDialogFragment.newInstance(bundle, this, Constants.OSE_SCANNED_EANCODE_DIALOG)
        grnPopUpDialogFragment.isCancelable = false
        grnPopUpDialogFragment.show(this.requireFragmentManager(), "ose_eancode_dialog")
    }

    /**
     * Stores the choice for addEancode, then asks the view model to find the barcode using it.
     */
    fun updateManualEnteredStockAgainstLastScannedEancode(updateManualStock: String) {
        this.updateManualStock = updateManualStock
        viewModel.inputs.findBarcode(scannedBarcode, scannedItemMaster, lastScannedBatchDetails, updateManualStock)
    }

    /**
     * Conversion items with a conversion type other than NONE update stock with the matching UOM
     * from productUoms. Conversion items without one open the UOM picker. Other items map the
     * barcode, also updating manual stock when updateManualStock is YES.
     */
    fun addEancode() {
        if (lastScannedBatchDetails.isConversionItem && lastScannedBatchDetails.conversionType != Constants.NONE) {
            val uomDetail = productUoms.firstOrNull { it.conversionType == lastScannedBatchDetails.conversionType }
            updateConverisonStock(uomDetail!!)
        } else {
            if (lastScannedBatchDetails.isConversionItem) listUom() else viewModel.inputs.mapNewEancode(lastScannedBatchDetails, scannedBarcode, updateManualStock == Constants.YES)
        }
    }

    /**
     * When scannedBarcode matches the item code text per equalsWithoutCase, an empty barcode is
     * passed; item 1234 scanned as "1234" sends "".
     */
    private fun updateConverisonStock(uom: UOM) {
        viewModel.inputs.updateBatchUOMAndStock(
            uom, lastScannedBatchDetails, if (scannedBarcode.equalsWithoutCase(
                    scannedItemMaster.itemCode.toString()
                )
            ) "" else scannedBarcode
        )
    }

    fun listUom() {
        val fragment =
            StockTakeUomListDialog.newInstance(
                productUoms, emptyList()
            )
        fragment.setTargetFragment(this, Constants.OSE_UOM_DIALOG)
        fragment.show(requireFragmentManager(), "ose_uom_dialog")
        fragment.isCancelable = false
    }

    /**
     * Copies the chosen type and factor into the batch before updating stock, so a later
     * addEancode finds the conversion type already set.
     */
    override fun selectedUOM(uom: UOM) {
        lastScannedBatchDetails.conversionType = uom.conversionType
        lastScannedBatchDetails.conversionFactor = uom.conversionQuantity
        updateConverisonStock(uom)
    }

    /**
     * Takes the chosen code as the current barcode before moving the scanned quantity to it.
     */
    override fun selectedEancodeForMappingScannedQty(selectedEancode: OSEScannedEancode) {
        scannedBarcode = selectedEancode.code
        viewModel.inputs.updateQtyAgainstEancode(selectedEancode, lastScannedBatchDetails)
    }

    /**
     * A PO-only scanning config on the batch's PO, or strict PO quantity validation, gives a
     * blocking message. Otherwise, confirming allows the excess and writes again.
     */
    fun showPOQtyGreater(scannedData: GRNScanningData) {
        if (GRNUtils.isPoConfigurationEnabled(scannedData.batchDetail.poNumber, listOf(Constants.GRN_PO_ONLY_SCANNING)) || GRNUtils.isPoQtyGreaterValidationEnabled()) {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(), getString(R.string.po_qty_cannot_greater)
                )
            )
        } else {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(), getString(R.string.po_qty_greater),
                    neutralBtnText = getString(R.string.key_cancel), function = {
                        allowGreaterQty(
                            scannedData
                        )
                    })
            )
        }
    }

    /**
     * Sets the override flag on the same scan data, then repeats the write.
     */
    private fun allowGreaterQty(scannedData: GRNScanningData) {
        scannedData.batchDetail.allowQtyGreaterPo = true
        viewModel.inputs.writeGRNDetails(headerId, scannedData)
    }

    /**
     * Builds scan data with newBatch false and the decrement operator for the switch state, then
     * hides the undo control in every branch.
     */
    fun handleUndoScan() {
        val scannedData = GRNScanningData(
            scannedItemMaster,
            lastScannedBatchDetails,
            false,
            scannedBarcode,
            lastScannedBatchDetails.conversionType,
            lastScannedBatchDetails.batchParamId,
            GRNUtils.getScanOperator(false, quantitySwitch.isChecked),
            selectedBarcodeType
        )
        incDec = false
        // When the batch has recorded serials, the last unit is removed from both the batch and
        // the local list, and OSE screens also lower quantity by one before the view model deletes
        // that unit. GRN otherwise rewrites with the decrement operator, and other screens undo
        // the scanned quantity.
        if (Utils.isOSEOrGRNScreen(screenType) && lastScannedBatchDetails.serialBarcodes.isNotEmpty()) {
            val existingSerialBarcodes = lastScannedBatchDetails.serialBarcodes.last()!!
            lastScannedBatchDetails.serialBarcodes.remove(existingSerialBarcodes)
            serialBarcodeList.remove(existingSerialBarcodes)
            if (Utils.isOSEScreen(screenType)) lastScannedBatchDetails.quantity--
            scannedData.batchDetail = lastScannedBatchDetails
            viewModel.inputs.undoDeleteSerialBarcode(
                headerId,
                scannedData,
                existingSerialBarcodes, screenType
            )
        } else if (Utils.isGRNScreen(screenType)) {
            viewModel.inputs.writeGRNDetails(headerId, scannedData)
        } else {
            viewModel.inputs.undoScannedQty(
                lastScannedBatchDetails,
                scannedBarcode,
                lastScannedBatchDetails.conversionType
            )
        }
        undoScanVisibility(false)
    }

    /**
     * An empty list shows a toast, worded for a selected PO when the show-all-items option is
     * disabled. A non-empty list opens the serial item table, targeting
     * SERIAL_ITEM_TABLE_DIALOG_CODE.
     */
    fun showSerialItemListDialog(itemList: List<GRNItemMaster>) {
        when {
            itemList.isEmpty() && GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled() -> Utils.showToast(
                getString(R.string.serial_item_not_found_po),
                Toast.LENGTH_SHORT,
                requireContext()
            )

            itemList.isEmpty() -> Utils.showToast(
                getString(R.string.no_serial_item),
                Toast.LENGTH_SHORT,
                requireContext()
            )

            else -> {
                val serialisedItemTable =
                    SerialisedItemTable.newInstance(itemList)
                serialisedItemTable.setTargetFragment(this, Constants.SERIAL_ITEM_TABLE_DIALOG_CODE)
                serialisedItemTable.show(requireFragmentManager(), "SerialItemPopUp")
            }
        }
    }

    /**
     * Closes the progress dialog from backPress. Any serial flagged duplicate keeps the user on
     * the screen; otherwise the screen is left.
     */
    fun handleSerialItemValidateResponse(batchDetail: InwardDetails) {
        ProgressDialog.close()
        if (batchDetail.serialBarcodes.any { it.duplicate }) {
            Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.duplicate_scanned)))
        } else {
            doneClicksOnScanningScreen()
        }
    }

    override fun updateStockAgainstEancode(barcodeList: List<OSEScannedEancode>, inwardDetails: InwardDetails) {}

    override fun deleteBagRows(deletedRowIds: ArrayList<String>) {}

    override fun checkAndUpdateEditedSerialBarcodes(
        serialBarcode: SerialBarcodes,
        dialog: InwardPopUpDialogFragment,
        oldSerial1: String
    ) {}

    /**
     * The first value is the remarks text and the second whether editing is enabled; saved text is
     * written through changeItemDetail with newBatch false.
     */
    fun showRemarksDialog() {
        val remarks = GRNUtils.getRemarksTextAndEnableStatus(lastScannedBatchDetails)
        Utils.showRemarksEditMenu(requireContext(), remarks.first, remarks.second) { remarksText -> updateRemarks(remarksText) }
    }

    private fun updateRemarks(remarkText: String) {
        lastScannedBatchDetails.remarks = remarkText
        changeItemDetail(lastScannedBatchDetails, false)
    }

    fun changeItemDetail(itemDetails: InwardDetails, newBatch: Boolean) {
        viewModel.inputs.writeManualInwardDetail(scannedItemMaster, itemDetails, screenType, true, newBatch)
    }

    /**
     * Colours the free-quantity label orange when the switch is on and white when it is off.
     */
    fun handleFreeQtySwitch(freeQtyView: TextView) {
        if (quantitySwitch.isChecked) {
            freeQtyView.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.darkOrange))
        } else {
            freeQtyView.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
        }
        // For serial items with any quantity, the whole count moves between normal and free. For
        // example, quantity 3 and free 0 become quantity 0 and free 3 when the switch turns on,
        // and the result is written with newBatch true.
        if (GRNUtils.checkSerialItem(scannedItemMaster, screenType) && lastScannedBatchDetails.freeQuantity + lastScannedBatchDetails.quantity > 0) {
            if (quantitySwitch.isChecked) {
                lastScannedBatchDetails.freeQuantity = lastScannedBatchDetails.quantity
                lastScannedBatchDetails.quantity = 0.0
            } else {
                lastScannedBatchDetails.quantity = lastScannedBatchDetails.freeQuantity
                lastScannedBatchDetails.freeQuantity = 0.0
            }
            changeItemDetail(lastScannedBatchDetails, true)
        }
    }

    /**
     * Non-serial items always pass; serial items need at least one unit in serialBarcodeList.
     */
    fun checkIfSerialItemAndBarcodesIsNotEmpty() = if (!GRNUtils.checkSerialItem(scannedItemMaster, screenType)) true else serialBarcodeList.isNotEmpty()

    private fun addNewSerialBarcodesToList() {
        serialBarcodeList.add(serialBarcodes)
    }

    /**
     * Rebuilds the list from the saved batch. Off the camera scan screen, a completed current unit
     * is replaced by a fresh one, and the current unit is then appended as the in-progress last
     * entry; an empty saved list changes nothing.
     */
    fun updateSerialBarcodes(grnDetail: InwardDetails) {
        if (grnDetail.serialBarcodes.isNotEmpty()) {
            serialBarcodeList = arrayListOf()
            serialBarcodeList.addAll(grnDetail.serialBarcodes)
            if (!Utils.isCameraScanScreen() && GRNUtils.checkSerialBarcodeScanCompleted(serialBarcodes, scannedItemMaster.serialNumberCount)) {
                deleteAlreadyScannedSerialBarcodes()
            }
            addNewSerialBarcodesToList()
        }
    }

    /**
     * Queries with the GRN screen type and in-progress status, whatever screenType holds, and
     * stores the rows in grn.
     */
    fun updateGRNAndTotalCount() {
        grn = realm.evictResult(Utils.queryInwardDetailsBasedOnScreenType(
            realm,
            Constants.GRN,
            headerId, arrayOf(Constants.STATUS_IN_PROGRESS)
        ).findAll())
        // Only normal quantity is summed. An empty result gives a total of zero.
        totalCount = grn.sumOf { it.quantity }
    }

    /**
     * Both variants confirm first. The all-items variant inserts the literal text "all items"; the
     * single variant uses the item name label and resets only lastScannedBatchDetails.
     */
    fun resetScannedItem(resetAll: Boolean) {
        if (resetAll) {
            Utils.showAlert(
                AlertOptions(
                    activity, String.format(
                        resources.getString(R.string.key_grn_reset_item_confirmation), "all items"
                    ), neutralBtnText = getString(R.string.key_no),
                    function = {
                        viewModel.inputs.resetAllDetails(headerId) { resetScannedItemDone() }
                    })
            )
        } else {
            Utils.showAlert(
                AlertOptions(
                    activity, String.format(
                        resources.getString(R.string.key_grn_reset_item_confirmation), itemName.text.toString()
                    ), neutralBtnText = getString(R.string.key_no),
                    function = {
                        viewModel.inputs.resetCurrentBatchDetails(lastScannedBatchDetails, screenType) { resetScannedItemDone() }
                    })
            )
        }
    }

    private fun resetScannedItemDone() = undoScanVisibility(false)

    /**
     * Takes the chosen barcode as the current one, then looks up the product with it.
     */
    override fun itemSelected(product: GRNItemMaster, barcode: String) {
        scannedBarcode = barcode
        viewModel.inputs.itemFinder(product, scannedBarcode)
    }

    /**
     * recountGrn must already be loaded. With no rows the range is empty, so the check is false; a
     * non-recount eancode shows the recount list and returns false.
     */
    fun verifyRecount(eanCode: String): Boolean {
        val isRecountItem = (0..recountGrn.size - 1).any { recountGrn[it].eanCode == eanCode }
        if (!isRecountItem) {
            recountAlertDialog()
        }
        return isRecountItem
    }

    /**
     * The key joins itemCode, headerId and serial1 with colons; item 42, header H and serial S1
     * give "42:H:S1". headerId is stored in both headerId and grnId.
     */
    fun updateSerialBarcodeDetails(serialBarcode: SerialBarcodes) {
        serialBarcode.itemCode = scannedItemMaster.itemCode
        serialBarcode.itemName = scannedItemMaster.itemName
        serialBarcode.headerId = headerId
        serialBarcode.itemCodeGrnIdSerialNo1 = "${scannedItemMaster.itemCode}:$headerId:${serialBarcode.serial1}"
        serialBarcode.serialNumberCount = scannedItemMaster.serialNumberCount
        serialBarcode.grnId = headerId
    }

    /**
     * Overwrites the last entry with the current unit, or adds the unit when the list is empty, so
     * the unit in progress is always last.
     */
    fun updateSerialBarcodeList() {
        if (serialBarcodeList.isEmpty()) {
            addNewSerialBarcodesToList()
        } else {
            serialBarcodeList[serialBarcodeList.size - 1] = serialBarcodes
        }
    }

    /**
     * Rebuilds the chips around a fresh unit; off the camera scan screen, that unit is also
     * appended to the list.
     */
    fun refreshViewSerialBarcode() {
        serialChipGroup.removeAllViews()
        deleteAlreadyScannedSerialBarcodes()
        if (!Utils.isCameraScanScreen()) {
            serialBarcodeList.add(serialBarcodes)
        }
        addSerialChips(scannedItemMaster.serialNumberCount)
    }

    /**
     * Replaces the batch's serial list with only the units that getScanCompletedSerialBarcodeList
     * counts as complete for serialNumberCount.
     */
    fun updateBatchDetailsSerialBarcodeList() {
        lastScannedBatchDetails.serialBarcodes = RealmList()
        lastScannedBatchDetails.serialBarcodes.addAll(
            GRNUtils.getScanCompletedSerialBarcodeList(serialBarcodeList, scannedItemMaster.serialNumberCount)
        )
    }
}
