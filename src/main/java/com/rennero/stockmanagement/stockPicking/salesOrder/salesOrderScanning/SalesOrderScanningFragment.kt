/*
 * Drives a barcode-scanning screen for picking items against a sales order or a manual pick slip.
 * Barcode text typed into the field is normalised and sent to the view model's findBarcode.
 * Results come back on four view-model streams that bind() subscribes to, and each is passed to a
 * handler method of the base class. setupLayout and setUpManualPickSlipLayout fill the item card,
 * store the current item, and then ask for fresh header details. Leaving the screen does not pop
 * it directly: both the done button and back press request header details tagged
 * MOVE_COUNTING_FRAGMENT.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.FragmentSalesOrderScanningBinding
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants.DE
import com.rennero.stockmanagement.util.Constants.MOVE_COUNTING_FRAGMENT
import com.rennero.stockmanagement.util.Constants.SALES_ORDER
import com.rennero.stockmanagement.util.Constants.SALES_ORDER_FEATURE
import com.rennero.stockmanagement.util.Constants.SALES_ORDER_SCANNED_FBA
import com.rennero.stockmanagement.util.Constants.SALES_PICKED_ITEMS
import com.rennero.stockmanagement.util.Constants.SCANNER
import com.rennero.stockmanagement.util.Constants.STOCK_PICK
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.editorActionEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SalesOrderScanningFragment : Hilt_SalesOrderScanningFragment<SalesOrderScanningViewModel>(), SalesOrderNextItemDialog.Delegate,
                                                                                        IBackPressHandlerFragment, MatrixCategoryViewHolder.Delegate {

    @Inject
    protected override lateinit var viewModel: SalesOrderScanningViewModel
    private lateinit var binding: FragmentSalesOrderScanningBinding

    companion object {

        /**
         * Builds the fragment with the given bundle as its arguments. onCreate calls
         * requireArguments, which throws if a fragment is created without them.
         */
        fun newInstance(bundle: Bundle):
                SalesOrderScanningFragment {
            val fragment = SalesOrderScanningFragment()
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun bind() {
        binding.keyboardButton.clicks().bindToLifecycle(this).subscribe {
            showOrHideInputKeyboard()
        }

        // Submits the typed barcode when the editor fires an action, so long as the field is not
        // blank.
        binding.barCode.editorActionEvents().bindToLifecycle(this)
                .filter {
                    binding.barCode.text.isNotBlank()
                }
                .filter { viewEvent ->
                    viewEvent.keyEvent()?.let { keyEvent ->
                        keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP
                    } ?: true
                }.subscribe {
                    // Lowercases with the default locale and trims, so " ABC12 " is looked up as
                    // "abc12". false turns off the expiry-date suggestion for manual entry.
                    performScan(binding.barCode.text.toString().lowercase(Locale.getDefault()).trim(), false)
                }

        binding.doneScanButton.clicks().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onBackPress()
                }

        binding.itemList.clicks().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showItemListDialog()
                }

        binding.undoScanButton.clicks().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Hides the undo controls right after undoing, so the same scan cannot be
                    // undone twice from this button.
                    undoScanQty()
                    showUndoScan(false)
                }

        viewModel.outputs.salesOrderHeaderDetails().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair ->
                    handleSalesOrderScanningResult(pair)
                }

        viewModel.outputs.getSalesOrderItemDetails().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair ->
                    handleSalesOrderItemDetailResults(pair)
                }

        viewModel.outputs.getManualPickSlipItemDetails().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { triple ->
                    handleManualPickSlipItemDetailResult(triple)
                }

        viewModel.outputs.getManualPickSlipHeaderDetails().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair ->
                    handleManualPickSlipScanningResult(pair)
                    // Besides handling the header, updates the activity title with the pick-slip
                    // text built from the header's transaction type and reference number.
                    Utils.checkFragmentInActivity(this, {
                        (activity as StockPickActivity).appNameViewText(StockPickUtils.getPickSlipTextWithSlipNo(
                            pair.first.transactionType, resources, pair.first.referenceNumber.toString()))
                    }, STOCK_PICK)
                }

        binding.pickedQty.clicks().bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openScanQuantityEditDialog()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, so bundle values and the scan tone are ready
        // before base-class setup runs.
        requireArguments().run {
            updateBundleValuesAndSetUpScanTone(this)
        }
        logScreenInFirebase(SALES_ORDER_SCANNED_FBA, SCANNER)
        super.onCreate(savedInstanceState)
    }

    private fun showOrHideInputKeyboard() {
        val manager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // An inputType of 0 is InputType.TYPE_NULL, meaning the field takes input without a soft
        // keyboard. The toggle switches to text input, changes the hint and shows the keyboard, or
        // switches back and hides it. invalidate redraws the field after the type change.
        if (binding.barCode.inputType == 0) {
            binding.barCode.inputType = InputType.TYPE_CLASS_TEXT
            binding.barCode.invalidate()
            binding.barCode.hint = getString(R.string.key_enter_barcode_hint)
            manager.showSoftInput(binding.barCode, 0)
        } else {
            binding.barCode.inputType = InputType.TYPE_NULL
            binding.barCode.invalidate()
            binding.barCode.hint = getString(R.string.key_start_scanning)
            manager.hideSoftInputFromWindow(binding.barCode.windowToken, 0)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSalesOrderScanningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as StockPickActivity).run {
            showBackButton()
            handleFilterLayoutVisibility(false, 0)
        }
        // Options menu support is turned on before super.onViewCreated. The header details are
        // fetched, or the layout is built, only after base setup.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
        getStockPickHeaderDetailOrSetUpLayout()
    }

    override fun onResume() {
        // Only the sales-order feature sets the title here. Under other features the title is left
        // as it is, for example the one set from the manual pick-slip header.
        when (StockPickUtils.getSelectedStockPickFeature()) {
            SALES_ORDER_FEATURE -> (activity as StockPickActivity).appNameViewText(
                StockPickUtils.getPickSlipTextWithSlipNo(SALES_ORDER, resources, salesOrderNumber.toString()))
        }
        super.onResume()
    }

    /**
     * Stores the item in scannedItem for later scans and undo. It then fills the price, name and
     * quantity texts, using removeTrailingZeros so that 5.0 shows as 5.
     */
    override fun setupLayout(salesOrderItem: SalesOrderItem) {
        scannedItem = salesOrderItem
        val currencySymbol: String = StockManagementApplication.currencySymbol.value
        with(binding) {
            mrpText.text = String.format(resources.getString(R.string.key_mrp_text), currencySymbol, salesOrderItem.mrp)
            sellingPriceText.text = String.format(resources.getString(R.string.key_rate_text), currencySymbol, salesOrderItem.sellingPrice)
            itemName.text = salesOrderItem.itemName

            orderedQty.text =
                    String.format(resources.getString(R.string.ordered_qty), salesOrderItem.orderedQuantity.removeTrailingZeros(), salesOrderItem.conversionType)

            this@SalesOrderScanningFragment.pickedQty.text =
                    String.format(resources.getString(R.string.picked_qty), salesOrderItem.totalPickedQty.removeTrailingZeros())
        }

        handleMatrixCombinationDetails(salesOrderItem.batchParams)

        // Requests header details tagged SALES_PICKED_ITEMS after the card is filled. onBackPress
        // sends the same request with a different tag.
        viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, SALES_PICKED_ITEMS)

        // Free quantity shows only when the item is free and the base product is DE. For example,
        // an ordered free quantity of 2.0 with conversion type "Box" shows "2" and "Box". In every
        // other case the view is hidden, so text from an earlier item is not left on screen.
        if (salesOrderItem.isFree && Utils.baseProduct() == DE) {
            binding.freeQty.text = String.format(
                    resources.getString(R.string.free_qty), salesOrderItem.orderedFreeQuantity.removeTrailingZeros(),
                    salesOrderItem.conversionType
            )
            binding.freeQty.visibility = View.VISIBLE
        } else {
            binding.freeQty.visibility = View.GONE
        }

    }

    /**
     * An empty list hides both the category list and its card. A non-empty list gets a new adapter
     * on each call, with this fragment as its delegate.
     */
    private fun handleMatrixCombinationDetails(batchParams: List<BatchParams>) {
        val hasCategory = batchParams.isNotEmpty()
        if (hasCategory) {
            binding.categoryList.layoutManager = LinearLayoutManager(context)
            binding.categoryList.adapter = MatrixCategoryListAdapter(batchParams, this, false)
            binding.categoryList.visibility = View.VISIBLE
            binding.combinationCard.visibility = View.VISIBLE
        } else {
            binding.categoryList.visibility = View.GONE
            binding.combinationCard.visibility = View.GONE
        }
    }

    /**
     * Stores both the item and the customer detail for later use. Unlike the sales-order layout,
     * the ordered quantity is first converted by the item's conversion factor, while the picked
     * quantity is shown as it is.
     */
    override fun setUpManualPickSlipLayout(item: ManualPickSlipItem, customerDetail: ManualPickCustomerItemDetail) {
        manualPickSlipItem = item
        customerItemDetail = customerDetail
        val currencySymbol: String = StockManagementApplication.currencySymbol.value
        with(binding) {
            mrpText.text = String.format(resources.getString(R.string.key_mrp_text), currencySymbol, item.mrp)
            sellingPriceText.text = String.format(resources.getString(R.string.key_rate_text), currencySymbol, item.sellingPrice)
            itemName.text = item.itemName
            orderedQty.text =
                    String.format(
                            resources.getString(R.string.ordered_qty),
                            Utils.getItemConversionQtyValue(item.conversionFactor, item.orderedQuantity).toDecimalPlaces(), item.conversionType
                    )

            this@SalesOrderScanningFragment.pickedQty.text =
                    String.format(resources.getString(R.string.picked_qty), item.pickedQuantity.toDecimalPlaces())
            // The customer line is made visible on every call of this method; its text depends on
            // transactionType.
            customerName.visibility = View.VISIBLE
            customerName.text = StockPickUtils.getPickSlipOrderType(transactionType, resources, customerDetail.customerName)
        }

        handleMatrixCombinationDetails(item.batchParams)

        viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, SALES_PICKED_ITEMS)
    }

    /**
     * Clears the field first so the next scan starts from empty. It then records the barcode and
     * hides any earlier invalid-scan message before the result of the new lookup arrives.
     */
    override fun performScan(barCodeText: String, showExpiryDateSuggestion: Boolean) {
        binding.barCode.setText("")
        scannedBarcode = barCodeText
        viewModel.inputs.findBarcode(barCodeText, stockPickNumber, showExpiryDateSuggestion)
        showInvalidText(false)
    }

    /**
     * Does not leave the screen itself. It requests header details tagged MOVE_COUNTING_FRAGMENT,
     * and the done button goes through this same path.
     */
    override fun onBackPress() {
        viewModel.inputs.getStockPickHeaderDetails(stockPickNumber, MOVE_COUNTING_FRAGMENT)
    }

    /**
     * Fills the item-list button from the item_list format, for example 3 picked out of 10 items.
     */
    override fun updateTotalPickedItems(pickedItemCount: Int, totalItemCount: Int) {
        binding.itemList.setText(
                String.format(
                        getString(R.string.item_list),
                        pickedItemCount, totalItemCount
                )
        )
    }

    override fun setInvalidText(alertMessage: String) {
        binding.scanInvalidText.text = alertMessage
        showInvalidText(true)
    }

    /**
     * INVISIBLE, not GONE, keeps the message and button space reserved, so nearby views do not
     * shift when the undo controls appear or disappear.
     */
    override fun showUndoScan(display: Boolean) {
        if (display) {
            binding.scanMessageText.visibility = View.VISIBLE
            binding.undoScanButton.visibility = View.VISIBLE
        } else {
            binding.scanMessageText.visibility = View.INVISIBLE
            binding.undoScanButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Also uses INVISIBLE, so clearing the message on each scan keeps the layout steady.
     */
    private fun showInvalidText(show: Boolean) {
        if (show) {
            binding.scanInvalidText.visibility = View.VISIBLE
        } else {
            binding.scanInvalidText.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.global_camera_context, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Hides the manual-entry item and titles the scanner-switch item with the camera-scanner label
     * each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.manualEntryMenuItem).isVisible = false
        menu.findItem(R.id.switchBarcodeScanner).title = getString(R.string.camera_scanner)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Every menu selection goes to handleMenuItemClick, which decides the result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleMenuItemClick(item)
    }

    override fun changeColor(color: Int) {
        // do nothing
    }

    override fun showOrInvisibleCameraFocusBox(show: Boolean) {
        // do nothing
    }

    override fun onCategoryClicked() {
        // do nothing
    }

    /**
     * Returns false for every barcode, including null.
     */
    override fun filterBarcode(barcode: Barcode?): Boolean {
        return false
    }

    /**
     * Shows the activity's navigation button again before the view is torn down.
     */
    override fun onDestroyView() {
        (activity as StockPickActivity).showNavButton()
        setHasOptionsMenu(true)
        super.onDestroyView()
    }
}
