/*
 * Shows a bottom sheet for choosing among the scanned variants of one product, and hands the
 * choice back to the target fragment. The fields must be set through newInstance before the dialog
 * is shown. onAttach takes the target fragment as the Delegate, and onViewCreated uses the screen
 * type to pick either a batch list or an item-variant list. A selection dismisses the dialog, then
 * calls the delegate with either a batch uid or the variants that match the chosen item variant.
 */
package com.rennero.stockmanagement.scanning

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.batchselection.InactiveBatchAdapter
import com.rennero.stockmanagement.databinding.FragmentStockTakeVariantBinding
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StockTakeVariantBottomSheetDialog : Hilt_StockTakeVariantBottomSheetDialog<CameraViewModel>(),
    InactiveBatchAdapter.Delegate, AdapterUtils.StockTakeItemVariantListDelegate {

    @Inject
    override lateinit var viewModel: CameraViewModel

    private lateinit var binding: FragmentStockTakeVariantBinding
    /**
     * Assigned in onAttach from the target fragment, and read by both selection callbacks.
     */
    private lateinit var delegate: Delegate
    private lateinit var variantList: List<out Variant>
    private lateinit var screenType: String
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams
    private lateinit var product: Product

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStockTakeVariantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bind() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fields are only set by newInstance and are not saved in a bundle, so an instance
        // created any other way closes itself at once.
        if (!::variantList.isInitialized) {
            dismiss()
            return
        }
        // variantList must not be empty, because the header is filled from its first entry.
        binding.itemName.text = variantList.first().itemName
        binding.itemCode.text = getString(R.string.ITEM_CODE, variantList.first().itemCode.toString())
        linearLayoutParams = binding.rootLayout.layoutParams as LinearLayout.LayoutParams
        // Any screen type other than VARIANT_BOTTOM_SHEET_DIALOG shows the item-variant list
        // instead.
        if (screenType == Constants.VARIANT_BOTTOM_SHEET_DIALOG){
            updateVariantList()
        }
        else {
            updateItemVariantsList()
        }
        // This has to run after the layout params are read, because setFullScreen changes that
        // object.
        setFullScreen()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateVariantList() {
        handleVairantsListVisibility(true)
        val adapter = InactiveBatchAdapter(requireContext(), product, variantList, this,
          true)
        binding.variantList.adapter = adapter
    }

    /**
     * Only one of the two lists is visible at a time.
     */
    private fun handleVairantsListVisibility(variantListVisibility: Boolean) {
        binding.variantList.showVisibility(variantListVisibility)
        binding.itemVariantList.showVisibility(!variantListVisibility)
    }

    private fun updateItemVariantsList() {
        handleVairantsListVisibility(false)
        // Only item variants that occur in the scanned variant list are offered
        val uniqueVariantIds = variantList.distinctBy { it.variantId }.map { it.variantId }
        binding.itemVariantList.adapter = AdapterUtils.getItemVariantListAdapter(this,
           product.itemVariants.filter { uniqueVariantIds.contains(it.variantId) }, emptyList())
        binding.itemVariantList.layoutManager = LinearLayoutManager(context)
    }


    companion object {
        fun newInstance(
            product: Product,
            variantList: List<out Variant>,
            screenType: String
        ): StockTakeVariantBottomSheetDialog {
            // The values are set straight on the new instance, not passed as fragment arguments.
            return StockTakeVariantBottomSheetDialog().apply {
                this.variantList = variantList
                this.product = product
                this.screenType = screenType
            }
        }
    }

    interface Delegate {
        fun selectedBatch(batchUid: String)
        fun selectedItemVariant(filteredVariantList: List<out Variant>)
    }

    override fun selectedVariant(batchUid: String) {
        // The dialog is dismissed before the chosen batch uid is forwarded.
        dialog?.dismiss()
        delegate.selectedBatch(batchUid)
    }

    private fun setFullScreen() {
        // The height is the full display height in pixels, taken from system resources rather than
        // from the window.
        linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        binding.rootLayout.layoutParams = linearLayoutParams
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The target fragment must implement Delegate; if the cast fails, the error is only
            // logged and delegate stays unset.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED,e.toString(), Constants.ERROR_MODE)
        }
    }

    override fun selectedItemVariant(variant: ItemVariant) {
        dialog?.dismiss()
        // For example, choosing item variant 5 when the scanned ids are [3, 5, 5] passes on the
        // two entries with id 5.
        val filteredVariantList = variantList.filter {
            it.variantId == variant.variantId
        }
        delegate.selectedItemVariant(filteredVariantList)
    }

}
