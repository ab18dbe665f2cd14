package com.rennero.stockmanagement.filter

import android.annotation.SuppressLint
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentMatrixFilterBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers

/**
 * One fragment serves both stock-take and GRN flows, and screenType selects which one.
 */
@AndroidEntryPoint
class InwardInterstitialFragment : LocationFragment<FilterViewModel>(), IBackPressHandlerFragment,
    MatrixLocationViewHolder.Delegate, RecountVirtualLocationDialog.Delegate,
    AdapterUtils.InwardVariantDelegate, InwardPopUpDialogFragment.Delegate,
    AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate,
    GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate,
    AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate,
    AdapterUtils.ScannedSerialBarcodeDelegate {
    /**
     * screenType must be set before fetchBundleForMatrixFilterScreen() runs, since it decides
     * which fields are read.
     */
    override var screenType = ""

    private lateinit var matrixFilterScreenBinding: FragmentMatrixFilterBinding

    private lateinit var product: Product
    /**
     * This stays -1 until the bundle is read, then takes the product's or the GRN item's code.
     */
    private var itemCode: Long = -1

    private var isRecountSession: Boolean = false
    private lateinit var currentLocation: Location
    private lateinit var stockTakeCategoryListDetails: List<MatrixBatchParamData>
    private var sessionDataEmpty: Boolean = false
    private var barcodeType: String? = null
    private var isCamerView: Boolean = false
    // GRN matrix
    private lateinit var grnItemMaster: GRNItemMaster
    private lateinit var headerId: String
    private var cartQty = 0.0
    private var grnMatrixDetails: List<GRNMatrixDetails>? = null
    /**
     * This is 0 until sessionDataCreated emits an id.
     */
    private var sessionId = 0L

    /**
     * Subscriptions are not kept because bindToLifecycle ends them with the fragment.
     */
    @SuppressLint("CheckResult")
    private fun matrixFilterScreenOutputs() {

        // Each emission replaces the whole list rather than merging into it.
        viewModel.outputs.combinationList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { categoryListDetails ->
                stockTakeCategoryListDetails = categoryListDetails
                updateParamList()
            }

        viewModel.outputs.categoryFiltersApplied()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it -> handleFiltersApplied(it) }

        viewModel.outputs.sessionDataCreated()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                // sessionId is stored before leaving, so it holds the new id when the back
                // handling runs.
                sessionId = it
                Utils.checkFragmentInActivity(
                    this,
                    { onBackPress() },
                    Constants.STOCK_TAKE
                )
                handleBackpressFilterScreenBasedOnSessionType()
            }

        viewModel.outputs.combinationFoundIsEmpty()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() { response ->
                showCombinationNotFoundAlert(response)
            }

        viewModel.outputs.locationList
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { variantLocationPair ->

                if (variantLocationPair.second.size == 1) {
                    // With exactly one other location, the alert depends on whether that location
                    // has virtual locations. If it has none, confirming also makes it the current
                    // location before the dialog opens.
                    val location = variantLocationPair.second.first()
                    if (Utils.getVirtualLocationList(
                            location.locationId
                        ).isEmpty()
                    ) {
                        Utils.showAlert(
                            AlertOptions(
                                activity = requireActivity(),
                                message = getString(
                                    R.string.COMBINATION_FOUND_OTHER_LOCATION,
                                    currentLocation.locationName,
                                    location.locationName
                                ),
                                positiveButtonAction = {
                                    currentLocation = location
                                    showLocationListDialog(variantLocationPair)
                                },
                                negativeButtonAction = getString(R.string.key_cancel)
                            )
                        )

                        // Returning here keeps the second, near-identical alert from also showing.
                        return@subscribe
                    }
                    // This location has virtual locations, so confirming only opens the dialog and
                    // leaves currentLocation unchanged.
                    Utils.showAlert(
                        AlertOptions(
                            activity = requireActivity(),
                            message = getString(
                                R.string.COMBINATION_FOUND_OTHER_LOCATION,
                                currentLocation.locationName,
                                location.locationName
                            ),
                            positiveButtonAction = {
                                showLocationListDialog(variantLocationPair)
                            },
                            negativeButtonAction = getString(R.string.key_cancel)
                        )
                    )

                } else {
                    // With zero or several locations the dialog opens directly, with no
                    // confirmation alert.
                    showLocationListDialog(variantLocationPair)
                }
            }

        // map {} drops the click event, so only the fact of a click reaches the subscriber.
        RxView.clicks(matrixFilterScreenBinding.applyFilters).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                // This sends the list most recently received from combinationList(), including any
                // edits made through updateParamList().
                viewModel.inputs.updateFilteredCategory(stockTakeCategoryListDetails)
            }

        RxView.clicks(matrixFilterScreenBinding.addCombinations).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                // Stock-take recount sessions validate the selection first. Other stock-take
                // sessions build session data directly, and every other screen type goes through
                // the GRN combination flow.
                if (Utils.isStockTake(screenType)) {
                    if (isRecountSession) {
                        validateSelectedCombination()
                    } else {
                        viewModel.inputs.createSessionDataForCombination(
                            stockTakeCategoryListDetails,
                            product,
                            currentLocation
                        )
                    }
                } else {
                    validateAndGenerateCombination()
                }
            }

        // handle matrix details
        viewModel.outputs.gRNMatrixDetails
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { combination ->
                startGRNCombinationFragment(combination)
            }

        RxView.clicks(matrixFilterScreenBinding.backButton).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                onBackPress()
            }
    }

    /**
     * Only the bundle keys for the current screenType are read. In stock-take mode the GRN
     * lateinit fields stay unset, and in GRN mode product and currentLocation stay unset, so
     * reading them in the other mode throws.
     */
    private fun fetchBundleForMatrixFilterScreen() {
        if (Utils.isStockTake(screenType)) {
            // requireArguments() throws when no arguments were set, and !! throws when the product
            // key is absent.
            product = requireArguments()?.getParcelable(Constants.PRODUCT_KEY)!!
            sessionDataEmpty = requireArguments()?.getBoolean(Constants.SESSION_DATA_EMPTY)!!
            isRecountSession = requireArguments()?.getBoolean(Constants.IS_RECOUNT_SESSION_KEY)!!
            itemCode = product.itemCode
            currentLocation = Utils.getSelectedLocation()
        } else {
            grnItemMaster = requireArguments()?.getParcelable(Constants.GRN_ITEM_MASTER)!!
            headerId = requireArguments()?.getString(Constants.INWARD_HEADER_ID)!!
            cartQty = requireArguments()?.getDouble(Constants.INWARD_CART_QTY)!!
            grnMatrixDetails =
                requireArguments().getParcelableArrayList(Constants.GRN_MATRIX_DETAILS) ?: ArrayList()
            // A missing barcode type is stored as an empty string, not null.
            barcodeType = requireArguments()?.getString(Constants.SELECTED_BARCODE_TYPE, "") ?: ""
            isCamerView = requireArguments().getBoolean(Constants.GRN_IS_CAMERA_VIEW, false)
            itemCode = grnItemMaster.itemCode
        }
    }
}
