/*
 * Shows the variants (batches) of one refill product so the user can enter picked quantities while
 * picking, or confirm refilled quantities while refilling. onCreateView reads the task from the
 * arguments, and onViewCreated asks the view model for the product; only when that callback
 * returns are the data binding and the variant list set up. Row edits, checkbox clicks and the
 * barcode dialog all feed updatedPickedQuantity, which writes the variant, recomputes the product
 * total and refreshes the picked label. The complete button validates the totals, asks the view
 * model to save, and then returns to the item screen through onBackPress.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillCounting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.FragmentStockRefillCountingBinding
import com.rennero.stockmanagement.databinding.StockRefillCountingRowBinding
import com.rennero.stockmanagement.mvvm.BaseFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.stockRefill.StockRefillVariant
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScannedBarcodeDialog
import com.rennero.stockmanagement.util.Constants.IS_BARCODE_EDITABLE
import com.rennero.stockmanagement.util.Constants.REFILL_SESSION_ID_KEY
import com.rennero.stockmanagement.util.Constants.REFILL_TASK_STATUS
import com.rennero.stockmanagement.util.Constants.RESPONSE_STATUS_SUCCESS
import com.rennero.stockmanagement.util.Constants.SELECTED_REFILL_TASKS
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_KEY
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_PRODUCT
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_PRODUCT_ID_KEY
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_PRODUCT_KEY
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_STATUS_KEY
import com.rennero.stockmanagement.util.Constants.VARIANT_BATCHUID_KEY
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.GenericAdapterInteraction
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.checkZeroAndSetText
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as the back-press handler for the activity and as the delegate of the scanned-barcode
 * dialog that is opened from read-only rows.
 */
@AndroidEntryPoint
class StockRefillCountingFragment : Hilt_StockRefillCountingFragment<StockRefillCountingViewModel>(), IBackPressHandlerFragment,
    StockRefillScannedBarcodeDialog.Delegate {
    /**
     * Provided by Hilt field injection and also bound into the layout once the product has loaded.
     */
    @Inject
    override lateinit var viewModel: StockRefillCountingViewModel

    private lateinit var binding: FragmentStockRefillCountingBinding
    /**
     * Assigned only inside the getRefillProduct callback, so any use before that callback returns
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var refillProduct: RefillProduct
    /**
     * Read from the fragment arguments in onCreateView; its status decides between picking mode
     * and refilling mode everywhere below.
     */
    private lateinit var refillTasks: StockRefillTasks

    override fun bind() {
        // The result of the validation is either the success constant or a message to show, so a
        // single string comparison chooses between saving and showing a toast.
        binding.completePicking.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val validateCompletePicking = validateCompletePicking()
                if (validateCompletePicking == RESPONSE_STATUS_SUCCESS) {
                    // Going back happens in the save callback, so the screen only leaves after the
                    // view model reports that the update is done.
                    viewModel.inputs.updateRefillProduct(refillProduct, refillTasks) {
                        onBackPress()
                    }
                } else {
                    Utils.showToast(validateCompletePicking, Toast.LENGTH_SHORT, requireContext())
                }
            }
    }

    /**
     * In picking mode the two checks run in order: the product total first, then each variant
     * against its stock. In refilling mode only the picked-equals-refilled check applies.
     */
    private fun validateCompletePicking(): String {
        if (!StockRefillUtils.isRefilling(refillTasks.status)) {
            // For example, with pickQuantity 10 and variants picked as 6 and 5, the total of 11
            // exceeds the target and the picking_greater message is returned.
            val itemPickedQuantityTotal = refillProduct.variants.sumOf { it.pickedQuantity }
            if (itemPickedQuantityTotal > refillProduct.pickQuantity) {
                return getString(R.string.picking_greater)
            }
        }
        if (!StockRefillUtils.isRefilling(refillTasks.status)) {
            val isAnyVariantPickedQtyGreaterThanSystem =
                refillProduct.variants.any { it.pickedQuantity > it.balanceStock }
            if (isAnyVariantPickedQtyGreaterThanSystem) {
                // Uses the same predicate as the any() check, so the index is never -1 here, and
                // the list scrolls to the first offending row.
                val firstMatchedPosition =
                    refillProduct.variants.indexOfFirst { it.pickedQuantity > it.balanceStock }
                binding.variantList.smoothScrollToPosition(firstMatchedPosition)
                return getString(R.string.picking_more_than_system_qty)
            }
        }
        if (StockRefillUtils.isRefilling(refillTasks.status)) {
            // Every variant must be fully refilled. Picked 4 with refilled 0 on any row blocks
            // completion.
            if (refillProduct.variants.any { it.pickedQuantity != it.refilledQuantity }) {
                return getString(R.string.refill_picked_quantity)
            }
        }
        return RESPONSE_STATUS_SUCCESS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStockRefillCountingBinding.inflate(layoutInflater, container, false)
        // The task is required. A missing or null parcelable throws at this point.
        refillTasks = requireArguments().getParcelable<StockRefillTasks>(STOCK_REFILL_KEY)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing id is passed on as an empty string rather than null.
        val productId = (requireArguments().getString(STOCK_REFILL_PRODUCT_ID_KEY)).orEmpty()

        // Binding and the list both need refillProduct, so they are deferred until the view model
        // delivers it.
        viewModel.getRefillProduct(productId) { data ->
            refillProduct = data
            setDataBindingVariable()
            setupLayout()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setDataBindingVariable() {
        binding.refillProduct = refillProduct
        binding.viewModel = viewModel
        binding.refillTasks = refillTasks
    }

    private fun setupLayout() {

        // One row per StockRefillVariant, with no extra per-row data (Unit).
        val adapter = GenericAdapter<StockRefillVariant, StockRefillCountingRowBinding, Unit>(R.layout.stock_refill_counting_row, object :
            GenericAdapterInteraction<StockRefillVariant, StockRefillCountingRowBinding, Unit>() {
            // Keyed by row binding so that a recycled row can drop the text listener of the
            // variant it showed before.
            private val quantitySubscriptions = HashMap<StockRefillCountingRowBinding, Subscription>()

            override fun onClicked(data: StockRefillVariant, binding: StockRefillCountingRowBinding) {}

            override fun bindingViewHolder(
                binding: StockRefillCountingRowBinding,
                data: StockRefillVariant,
                holder: GenericAdapter.GenericViewHolder<StockRefillVariant, StockRefillCountingRowBinding, Unit>,
                additionalData: Unit?,
                position: Int
            ) {
                val currencyFormat = StockManagementApplication.currencySymbol.value
                val context = view!!.resources
                // Batch labels are numbered from 1, so position 0 shows batch 1.
                binding.batchNumberText.text = String.format(context.getString(R.string.key_batch_number), position + 1)
                // The book number is shown only for inventoryType above 1. For example, 3 is
                // shown, while 1 leaves the label blank.
                val bookNumberText = if (data.inventoryType > 1) {
                    String.format(context.getString(R.string.key_book_number), data.inventoryType)
                } else ""
                binding.bookNumberText.text = bookNumberText
                binding.sellingPriceText.text =
                    String.format(context.getString(R.string.key_rate_text), currencyFormat, data.sellingPrice)
                binding.mrpText.text = String.format(context.getString(R.string.key_mrp_text), currencyFormat, data.mrp)

                binding.customOffers.showVisibility(!data.customOffers.isNullOrEmpty())
                binding.customOffers.text = ("" + "Offer - " + data.customOffers.orEmpty())

                binding.expiryDate.showVisibility(data.expiryDate != null)
                binding.packedDate.showVisibility(data.packedDate != null)
                data.expiryDate?.let {
                    binding.expiryDate.text = "" + "Expiry " + Utils.dateForDisplay(it)
                }
                data.packedDate?.let {
                    binding.packedDate.text = "" + "Pkd " + Utils.dateForDisplay(it)
                }

                binding.mfrBatchNumber.showVisibility(!data.mfrBatchNumber.isNullOrEmpty())
                binding.mfrBatchNumber.text = ("" + "Batch No " + data.mfrBatchNumber)
                // Unsubscribing before the text is set stops the old listener from writing this
                // text into the previously bound variant.
                quantitySubscriptions.remove(binding)?.unsubscribe()
                data.pickedQuantity.checkZeroAndSetText(binding.inputQuantity)
                // In refilling mode the row displays the refilled figure. Otherwise it displays
                // the picked figure.
                val itemPickedQuantity =
                    if (StockRefillUtils.isRefilling(refillTasks.status)) data.refilledQuantity else data.pickedQuantity
                // Rows are read-only while refilling, or when the product has barcodes or is
                // piecewise-barcoded. In those cases quantities come from the barcode dialog or
                // the checkbox.
                if (isInputQuantityReadOnly(refillTasks.status, refillProduct)) {
                    binding.setupItemPickedQuantityReadable(
                        itemPickedQuantity,
                        refillProduct,
                        refillTasks.status,
                        data
                    )
                } else {
                    setupItemPickedQuantityEditable(itemPickedQuantity, binding, data)
                }
                // The checkbox flow exists only in refilling mode.
                if (StockRefillUtils.isRefilling(refillTasks.status)) {
                    binding.handleRefillingCheckboxListener(data)
                }
            }

            private fun setupItemPickedQuantityEditable(
                itemPickedQuantity: Double,
                binding: StockRefillCountingRowBinding,
                data: StockRefillVariant
            ) {
                itemPickedQuantity.checkZeroAndSetText(binding.inputQuantity)
                // Limits typed input to the product's decimalPoint count.
                binding.inputQuantity.filters = Utils.inputFilter(
                    refillProduct.decimalPoint
                )
                // RxBinding emits the current text on subscribe, so the shown value is also
                // written back through updatedPickedQuantity once at bind time.
                quantitySubscriptions[binding] = binding.inputQuantity.textChangeEvents()
                    .subscribe {
                        updatedPickedQuantity(
                            refillProduct,
                            data,
                            Utils.toDouble(binding.inputQuantity.text.toString())
                        )
                    }
            }

            private fun StockRefillCountingRowBinding.handleRefillingCheckboxListener(data: StockRefillVariant) {
                // The checkbox is hidden when nothing was picked. It is checked only when a
                // nonzero picked value equals the refilled value, so picked 4 with refilled 4 is
                // checked and picked 4 with refilled 0 is not.
                checkBoxPick.showVisibility(data.pickedQuantity != 0.0)
                checkBoxPick.isChecked = data.pickedQuantity != 0.0 && data.pickedQuantity == data.refilledQuantity
                // isChecked is already toggled when the click arrives, so a checked box copies the
                // picked value into the refilled quantity. The label and colour are then refreshed
                // to match.
                checkBoxPick.clicks()
                    .subscribe {
                        // An unchecked box resets the refilled quantity to zero
                        val pickedQuantity: Double = if (checkBoxPick.isChecked) {
                            data.pickedQuantity
                        } else 0.0
                        updatedPickedQuantity(
                            refillProduct,
                            data,
                            pickedQuantity
                        )
                        inputQuantityView.text = pickedQuantity.toDecimalPlaces()
                        updateInputQuantityViewColor(data)
                    }
                updateInputQuantityViewColor(data)
            }

            // Orange marks a row whose refilled value matches the picked value, including the case
            // where both are 0. Grey marks a row that still differs.
            private fun StockRefillCountingRowBinding.updateInputQuantityViewColor(data: StockRefillVariant) {
                if (data.pickedQuantity == data.refilledQuantity) {
                    inputQuantityView.setTextColor(context!!.resources.getColor(R.color.darkOrange))
                } else {
                    inputQuantityView.setTextColor(context!!.resources.getColor(R.color.smLightGrey))
                }
            }

            // Replaces the editable field with a text view. Taps open the barcode dialog only when
            // the product has barcodes or is piecewise.
            private fun StockRefillCountingRowBinding.setupItemPickedQuantityReadable(
                itemPickedQuantity: Double,
                refillProduct: RefillProduct,
                status: String,
                data: StockRefillVariant,
            ) {
                inputQuantity.showVisibility(false)
                inputQuantityView.showVisibility(true)
                inputQuantityView.text = itemPickedQuantity.toDecimalPlaces()
                inputQuantityView.clicks()
                    .filter { refillProduct.barcodes.isNotEmpty() || refillProduct.piecewiseBarcode }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        openBarcodeList(refillProduct, status, data.batchUid)
                    }
            }

            private fun isInputQuantityReadOnly(
                refillStatus: String,
                refillProduct: RefillProduct
            ): Boolean {
                return StockRefillUtils.isRefilling(refillStatus) || refillProduct.barcodes.isNotEmpty() || refillProduct.piecewiseBarcode
            }
        })
        // The adapter is filled before the label update, and the label reads refillProduct, which
        // is already loaded at this point.
        adapter.addItems(refillProduct.variants)
        binding.variantList.layoutManager = LinearLayoutManager(context)
        binding.variantList.adapter = adapter
        updatePickedQty()
        if (StockRefillUtils.isRefilling(refillTasks.status)) {
            binding.completePicking.text = getString(R.string.complete_refilling)
        }
    }

    /**
     * The dialog allows editing only when the product has no barcode list. It cannot be dismissed
     * by back or an outside tap, and it reports back through this fragment as its delegate.
     */
    fun openBarcodeList(refillProduct: RefillProduct, refillStatus: String, batchUID: String) {
        val bundle = Bundle()
        bundle.putParcelable(STOCK_REFILL_PRODUCT_KEY, refillProduct)
        bundle.putString(STOCK_REFILL_STATUS_KEY, refillStatus)
        bundle.putBoolean(IS_BARCODE_EDITABLE, refillProduct.barcodes.isEmpty())
        bundle.putString(VARIANT_BATCHUID_KEY, batchUID)
        val dialog = StockRefillScannedBarcodeDialog.newInstance(bundle, this)
        dialog.isCancelable = false
        dialog.show(requireFragmentManager(), "stock_refill_barcode_dialog")
    }

    /**
     * A nonzero task id is sent as a single session id. Otherwise the groupId is split, so
     * "12,#15" becomes [12, 15], and a non-numeric piece throws NumberFormatException.
     */
    override fun startScanningFragment(refillProduct: RefillProduct) {

        val bundle = Bundle()
        bundle.putParcelable(STOCK_REFILL_PRODUCT, refillProduct)
        if (refillTasks.id != 0L) {
            bundle.putLongArray(REFILL_SESSION_ID_KEY, longArrayOf(refillTasks.id))
        } else {
            // Grouped tasks carry their session ids joined by ",#"
            val splitTasks = refillTasks.groupId.split(",#").map { it.toLong() }.toLongArray()
            bundle.putLongArray(REFILL_SESSION_ID_KEY, splitTasks)
        }
        bundle.putParcelable(SELECTED_REFILL_TASKS, refillTasks)
        bundle.putString(REFILL_TASK_STATUS, refillTasks.status)
        (activity as StockRefillActivity).startStockRefillScanningFragment(bundle)
    }

    override fun deleteZeroQtyScannedBarcodes(zeroQtyScannedBarcodeId: List<String>) {
    }

    override fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(
        scannedBarcodeList: ArrayList<StockRefillItemScannedBarcode>,
        refillProduct: RefillProduct,
        position: Int,
        refillStatus: String
    ) {
    }

    override fun updateRefillProduct(refillProduct: RefillProduct, position: Int) {
    }

    /**
     * Sums over all variants rather than adjusting by the difference, so the product total always
     * matches its rows. For example, refilled values of 2 and 3 give a product refilledQuantity of
     * 5.
     */
    internal fun updatedPickedQuantity(
        refillProduct: RefillProduct,
        variant: StockRefillVariant,
        pickedQty: Double
    ) {
        if (StockRefillUtils.isRefilling(refillTasks.status)) {
            // In refilling mode only the refilled figures change. The picked figures stay as the
            // target that the checkbox and the validation compare against.
            variant.refilledQuantity = pickedQty
            refillProduct.refilledQuantity = refillProduct.variants.sumOf { it.refilledQuantity }
            // Each scanned barcode of this variant counts as one refilled piece unless the
            // quantity was cleared
            refillProduct.barcodes.filter { it.batchUid == variant.batchUid }.forEach { barcode ->
                barcode.refilledQuantity = pickedQty.takeIf { it == 0.0 } ?: 1.0
            }
        } else {
            variant.pickedQuantity = pickedQty
            refillProduct.pickedQuantity = refillProduct.variants.sumOf { it.pickedQuantity }
        }
        updatePickedQty()
    }

    /**
     * The shown figure is computed by the view model from the product and the task, so it follows
     * the current mode.
     */
    private fun updatePickedQty() {
        binding.pickedQty.text = getString(
            R.string.picked_quantity,
            viewModel.getPickedQty(refillProduct, refillTasks).toDecimalPlaces()
        )
    }

    /**
     * Hands the task back to the activity to show the item screen. The same path runs after a
     * successful save.
     */
    override fun onBackPress() {
        val bundle = Bundle()
        bundle.putParcelable(STOCK_REFILL_KEY, refillTasks)
        (activity as StockRefillActivity).startRefillItemFragment(bundle)
    }


    companion object {
        /**
         * The bundle must carry the task under STOCK_REFILL_KEY and the product id under
         * STOCK_REFILL_PRODUCT_ID_KEY, because onCreateView and onViewCreated read both.
         */
        fun newInstance(bundle: Bundle): StockRefillCountingFragment {
            val newFragment = StockRefillCountingFragment()
            newFragment.arguments = bundle
            return newFragment
        }
    }

}
