package com.rennero.stockmanagement.ose.counting

import android.os.Bundle
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.GrnBatchLayoutBinding
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt needs this annotation and the generated Hilt_OSECountingFragment base class together, and
 * the hosting activity must also be an entry point.
 */
@AndroidEntryPoint
class OSECountingFragment :
    Hilt_OSECountingFragment<GRNCameraViewModel>(),
    IBackPressHandlerFragment,
    InwardPopUpDialogFragment.Delegate,
    GRNDatePickerDialog.Delegate,
    ConversionPickerDialog.Delegate,
    GRNMatrixCategoryViewHolder.Delegate,
    InwardInterstitialFragment.Delegate {

    var batchParamId: String = ""
    var detailId: String = ""

    private var isUpdating: Boolean = false
    private var serialBarcodeEdited: Boolean = false
    /**
     * Null until the snackbar callback stores the most recently shown snackbar.
     */
    private var snackBarOpened: Snackbar? = null

    /**
     * Hilt fills this field when the fragment attaches, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: GRNCameraViewModel
    lateinit var binding: GrnBatchLayoutBinding

    lateinit var headerId: String
    lateinit var grnItemMaster: GRNItemMaster
    var itemCode: Long = 0
    private var locationId: Long = 0

    var isCartView = false
    private var isCameraView = false

    var screenType = ""
    private var isExistingBatch = false
    private var freeFocusBoolean = false

    /**
     * Stays an empty InwardDetails until updateBatchLayout replaces it with the first batch it
     * receives.
     */
    var itemBatchDetails: InwardDetails = InwardDetails()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lastOSEOrPOBatchDetails : InwardDetails

    private var packingTypes: List<UOM> = emptyList()
    private var barcodeType = ""
    private var inwardHeader: InwardHeader = InwardHeader()

    var lastEnteredRemarks: String = ""
    var bagWeightDetailsList: ArrayList<GRNBagWeightDetails> = ArrayList()
    var serialBarcodeList: ArrayList<SerialBarcodes> = ArrayList()

    companion object {
        private val ID = R.id.fragment_grn_item_batch_layout

        fun getID(): Int {
            return ID
        }

        // The bundle goes in as arguments, not constructor parameters, because the framework
        // recreates fragments through the no-argument constructor and restores only the arguments.
        fun newInstance(bundle: Bundle): OSECountingFragment {
            val fragment = OSECountingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var selectedDate: Long = -1

    // Keeps a reference to the snackbar currently shown
    private val snackbar: (Snackbar) -> Unit =
        { snackbar -> snackBarOpened = snackbar }

    // Takes the first batch of the list and refreshes the quantity views
    private val updateBatchLayout: (List<InwardDetails>) -> Unit =
        { batchDetails ->
            itemBatchDetails = batchDetails.first()
            setUpQuantity()
        }

}
