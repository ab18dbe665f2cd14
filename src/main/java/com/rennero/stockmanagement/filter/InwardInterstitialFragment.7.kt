package com.rennero.stockmanagement.filter

import android.view.View
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentMatrixCombinationBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCameraCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class InwardInterstitialFragment :
    Hilt_InwardInterstitialFragment<FilterViewModel>(),
    IBackPressHandlerFragment,
    MatrixLocationViewHolder.Delegate,
    RecountVirtualLocationDialog.Delegate,
    AdapterUtils.InwardVariantDelegate,
    AdapterUtils.GRNPOItemListDelegate,
    GRNMatrixCategoryViewHolder.Delegate,
    GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
    AdapterUtils.MatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
    AdapterUtils.StockTakeCombinationListDelegate,
    AdapterUtils.StockTakeItemVariantListDelegate,
    AdapterUtils.GRNMatrixBottomSheetDialogDelegate,
    AdapterUtils.ScannedSerialBarcodeDelegate,
    InwardPopUpDialogFragment.Delegate {

    private var sessionId: Long = 0
    private var globalCountView = false
    private var multipleItemScannedInFilter = false
    private lateinit var sessionData: List<SessionData>
    lateinit var product: Product
    private var locationName: String? = null
    private var locationId: Long = 0
    private lateinit var matrixCombinationScreenBinding: FragmentMatrixCombinationBinding
    private var cameraCombinationView = false
    private var inactiveVariantsClicked = false
    private var batchParamId: String? = null

    private fun updateNewlyAddedSubcategory(matrixParamData: MatrixParamData, newMatrixParamDataValue: MatrixParamDataValue) {
        viewModel.inputs.updateNewlyAddedSubCategory(matrixParamData, newMatrixParamDataValue)
    }

    private fun updateSessionDataCombinationList() {
        // One row per distinct batchParamId, with null as its own key, in order of first
        // appearance. For example, entries with ids A, A, B give two combinations.
        val sessionDataCombinationGroup = sessionData.groupBy { it.batchParamId }
        val sessionDataCombinationList = sessionDataCombinationGroup.entries.toList()
        // Audit items that were all globally scanned with nothing counted are offered a zero-count confirmation
        if (Utils.isAuditItemsAvailable() && sessionData.all { it.isGlobalScan.toBoolean() } && sessionData.sumOf { it.totalQuantity } == 0.0
        ) {
            matrixCombinationScreenBinding.createNewCombination.text = getString(R.string.matrix_combination_zero)
        }
        // Checked after the label is set, so in global count view the button stays hidden even
        // when it carries the zero-count label.
        if (globalCountView) {
            matrixCombinationScreenBinding.createNewCombination.visibility = View.GONE
        }
        setUpListAdapter(sessionDataCombinationList)
        // The count shows distinct batch groups, not session entries.
        matrixCombinationScreenBinding.combinationsCount.text = "${sessionDataCombinationList.size}"
    }

    private fun setUpListAdapter(sessionDataCombinationGroup: List<Map.Entry<String?, List<SessionData>>>) {
        matrixCombinationScreenBinding.combinationList.adapter =
            AdapterUtils.stockTakeCombinationListAdapter(this, sessionDataCombinationGroup)
    }

    private fun updateCameraCombinationList(batchParamsList: List<List<BatchParams>>) {
        // One row per inner list, so the count equals the number of camera combinations.
        matrixCombinationScreenBinding.combinationsCount.text = "${batchParamsList.size}"
        matrixCombinationScreenBinding.combinationList.adapter = MatrixCameraCombinationListAdapter(batchParamsList)
    }

    override fun selectedCombination(sessionDataList: List<SessionData>) {
        viewModel.inputs.startCountingFragment(
            sessionDataList,
            product,
            locationName,
            locationId,
            globalCountView,
            multipleItemScannedInFilter,
            sessionId
        )
    }

    private fun backPressEventMatrixCombinationScreen() {
        // The checks run in priority order. A multi-item filter scan returns to the item list,
        // then a global or camera view returns to scanning the product, and otherwise back goes to
        // the landing screen.
        if (multipleItemScannedInFilter) {
            Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).sessionExecutor.showMatrixItemListFragment(locationId, true) }, Constants.STOCK_TAKE)
        } else if (globalCountView || cameraCombinationView) {
            Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).sessionExecutor.startGlobalScanningProduct(product, sessionId) }, Constants.STOCK_TAKE)
        } else {
            Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).startLandingFragment(Constants.MATRIX_COMBINATION_SCREEN) }, Constants.STOCK_TAKE)
        }
    }

    private fun destroyViewCombinationScreen() {
        Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).showNavButton() }, Constants.STOCK_TAKE)
    }

    private fun matrixCombinationScreenOutputs() {
        // Every subscription here ends with this fragment's lifecycle and runs on the main thread,
        // because the handlers touch views and navigation.
        viewModel.outputs.openCountingFragment()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                Utils.checkFragmentInActivity(this, {
                    (activity as InstockMainActivity).sessionExecutor.startCountingFragment(bundle)
                }, Constants.STOCK_TAKE)
            }

        viewModel.outputs.productCountConfirm()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { serialNoDataList ->
                Utils.checkFragmentInActivity(this, {
                    (activity as InstockMainActivity).sessionExecutor.productCountConfirmed(serialNoDataList)
                }, Constants.STOCK_TAKE)
                // Closes the dialog opened before confirmProductCount in the click handler below.
                // It closes only when this stream emits.
                ProgressDialog.close()
            }

        viewModel.outputs.batchParamList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { batchParamsList ->
                updateCameraCombinationList(batchParamsList)
            }

        RxView.clicks(matrixCombinationScreenBinding.createNewCombination)
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The button label doubles as the mode switch: only the zero-count label set in
                // updateSessionDataCombinationList makes a click confirm the count instead of
                // opening a new combination. Changing that label or the string resource changes
                // the behaviour.
                if (matrixCombinationScreenBinding.createNewCombination.text == getString(R.string.matrix_combination_zero)) {
                    // The dialog stays up until productCountConfirm emits.
                    ProgressDialog.show(requireContext())
                    viewModel.inputs.confirmProductCount(product, sessionData)
                } else {
                    Utils.checkFragmentInActivity(this, {
                        (activity as InstockMainActivity).sessionExecutor.startNewCombinationFragment(product, locationId, sessionId)
                    }, Constants.STOCK_TAKE)
                }
            }

        registerBackButtonClicks()
    }

    private fun backPressEventItemVariantScreen() {
        // While inactive variants are shown and the button is not visible, back rebuilds the
        // variant list instead of leaving the screen.
        if (inactiveVariantsClicked && matrixCombinationScreenBinding.createNewCombination.visibility != View.VISIBLE) {
            updateItemVariantList()
        } else {
            Utils.checkFragmentInActivity(this, { (activity as InstockMainActivity).startLandingFragment(Constants.ITEM_VARIANT_SCREEN) }, Constants.STOCK_TAKE)
        }
    }

}
