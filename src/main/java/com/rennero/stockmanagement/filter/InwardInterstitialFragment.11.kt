package com.rennero.stockmanagement.filter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentGrnVariantBinding
import com.rennero.stockmanagement.databinding.FragmentMatrixCombinationBinding
import com.rennero.stockmanagement.databinding.GrnPoBottomSheetDialogBinding
import com.rennero.stockmanagement.freeflow.RecountVirtualLocationDialog
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCombinationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.realm.RealmResults
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class InwardInterstitialFragment: Hilt_InwardInterstitialFragment<FilterViewModel>(), IBackPressHandlerFragment,
	MatrixLocationViewHolder.Delegate, RecountVirtualLocationDialog.Delegate, AdapterUtils.InwardVariantDelegate,
	AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate, GRNMatrixCombinationListAdapter.IGRNMatrixCombinationListAdapter,
	AdapterUtils.MatrixParamNameListAdapterDelegate, AdapterUtils.StockTakeMatrixParamNameListAdapterDelegate,
	AdapterUtils.StockTakeCombinationListDelegate, AdapterUtils.StockTakeItemVariantListDelegate,
	AdapterUtils.GRNMatrixBottomSheetDialogDelegate, AdapterUtils.ScannedSerialBarcodeDelegate,
	InwardPopUpDialogFragment.Delegate {
	
	//region Variables
	//GRN
	private var matrixDetails: GRNMatrixDetails? = null
	private var cartQty: Double = 0.0
	private var itemCode: Long = -1
	lateinit var headerId: String
	var screenType: String = ""
	lateinit var grnItemMaster: GRNItemMaster
	private var barcodeType: String? = null

	private var batchParamId: String? = null
	//endregion
	
	//region GRN PO ITEM LIST
	private lateinit var grnPoBottomSheetDialogBinding: GrnPoBottomSheetDialogBinding
	private lateinit var linearLayoutParams: LinearLayout.LayoutParams
	private fun setUpPOItemListAdapter(poDetails: RealmResults<POItemDetails>) {
		grnPoBottomSheetDialogBinding.poList.adapter = AdapterUtils.getGRNPOItemListAdapter(this, this to false, poDetails)
		// The root's params are kept in a field and set back on the root after setFullScreen.
		// Setting them again makes the view lay out with any change made to them.
		linearLayoutParams = grnPoBottomSheetDialogBinding.rootLayout.layoutParams as LinearLayout.LayoutParams
		setFullScreen(true)
		grnPoBottomSheetDialogBinding.rootLayout.layoutParams = linearLayoutParams
	}
	
	override fun onProductSelected(poItemDetail: POItemDetails) {
		viewModel.inputs.updatePONoSno(poItemDetail) { itemMaster: GRNItemMaster ->
			grnItemMaster = itemMaster
			// A PO line without matrix details gets an empty GRNMatrixDetails, so the created
			// inward detail is never built from null.
			val inwardDetails = getCreatedInwardDetail(poItemDetail.batchParamId, poItemDetail.matrixDetails ?: GRNMatrixDetails())
			viewModel.inputs.getOSEOrPoCountingFragmentBundle(
				inwardDetails, screenType,
				poItemDetail.batchParamId,
				barcodeType,
				onProductSelectedBundleCallback(this, inwardDetails, poItemDetail))
		}
	}
	//endregion
	
	
	//region GRN Variant Screen
	private lateinit var fragmentGrnVariantBinding: FragmentGrnVariantBinding
	
	private fun backPressEventGRNVariantScreen() {
		// Back from the variant screen goes to the combination list for matrix items and to the
		// landing fragment for headerId otherwise. Both routes go through checkFragmentInActivity
		// with screenType.
		if (grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX)
			viewModel.inputs.getCombinationListScreenBundle(
				grnItemMaster.itemCode, headerId, screenType
			) {
				Utils.checkFragmentInActivity(
					this,
					backPressCheckCallback(this, it),
					screenType
				)
			}
		else {
			Utils.checkFragmentInActivity(this,
				{
					(activity as MainActivity<*>).startLandingFragment(headerId)
				}, screenType
			)
		}
	}
	
	private fun grnVariantScreenOutputs() {
		fragmentGrnVariantBinding.createNewVariant.clicks()
			.bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				// An empty Variant opens manual counting for a new variant, not an existing one.
				routeToManualCountingFragment(Variant())
			}
		
		fragmentGrnVariantBinding.backButton.clicks()
			.bindToLifecycle(this)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				onBackPress()
			}
	}
	//endregion
	
	
	//region GRN Matrix Combination Screen
	private lateinit var matrixCombinationScreenBinding: FragmentMatrixCombinationBinding
	
	private fun handleVisibilityAndBindDataForGRNMatrixCombinationScreen() {
		matrixCombinationScreenBinding.itemName.text = grnItemMaster.itemName
		matrixCombinationScreenBinding.itemCode.text = grnItemMaster.itemCode.toString()
		matrixCombinationScreenBinding.combinationList.layoutManager = LinearLayoutManager(context)
		// Resets the list to the top each time the screen is bound.
		matrixCombinationScreenBinding.combinationList.scrollTo(0, 0)

		// The quantity texts are only refreshed when something is in the cart. At zero they keep
		// old values but are hidden by the next two lines.
		if(cartQty > 0.0) {
			matrixCombinationScreenBinding.grnCartQtyText.text = getCartQtyText()
			matrixCombinationScreenBinding.grnCartQty.text = cartQty.toString()
		}
		// Hidden on OSE screens even when the cart holds a quantity.
		matrixCombinationScreenBinding.grnCartQty.showVisibility(cartQty > 0.0 && !Utils.isOSEScreen(screenType))
		matrixCombinationScreenBinding.grnCartQtyText.showVisibility(cartQty > 0.0 && !Utils.isOSEScreen(screenType))

		// For GRN with a PO selected and the show-all box off, no new combination can be created.
		// Nothing here makes the button visible again.
		if (Utils.isGRNScreen(screenType) && GRNUtils.selectedPOAndShowAllItemsCheckBoxDisabled()) {
			matrixCombinationScreenBinding.createNewCombination.visibility = View.GONE
		}

		updateList()
	}

	private fun getCartQtyText() : String {
		// PO screens show the ordered quantity, all others the received quantity.
		return if(Utils.isPOScreen(screenType)) {
			getString(R.string.po_ordered_qty)
		} else {
			getString(R.string.received_qty)
		}
	}

	
	//endregion
}
