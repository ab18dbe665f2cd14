/*
 * Runs the barcode-scanning screen of a stock refill and passes each scanned code to the view
 * model. bind() turns clicks and editor actions into view-model inputs. It subscribes to two
 * view-model outputs and hands their results to performRefillTasks and handleRefillScanResult. The
 * fragment relies on shared fields, among them refillSessionId, refillStatus, stockRefillTasks,
 * scannedItem and refillPickedQty. Utils.isPicking(refillStatus) chooses between picking labels
 * and counts and refilling ones throughout.
 */
package com.rennero.stockmanagement.stockRefill.scanning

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
import com.rennero.stockmanagement.databinding.FragmentStockRefillScanningBinding
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

/**
 * Also acts as the delegate for the batch-parameter list built in setupLayout, though its click
 * callback does nothing.
 */
@AndroidEntryPoint
class StockRefillScanningFragment : Hilt_StockRefillScanningFragment<StockRefillScanningViewModel>(),
    MatrixCategoryViewHolder.Delegate {

    private lateinit var binding: FragmentStockRefillScanningBinding

    @Inject
    override lateinit var viewModel: StockRefillScanningViewModel

    companion object {

        /**
         * The bundle is required: onCreate and onViewCreated both call requireArguments, which
         * throws when no arguments were set.
         */
        fun newInstance(bundle: Bundle): StockRefillScanningFragment {
            val fragment = StockRefillScanningFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bind() {
        // Toggles the barcode field between TYPE_NULL with the soft keyboard hidden and the "start
        // scanning" hint, and plain text input with the keyboard shown and the "enter barcode"
        // hint.
        RxView.clicks(binding.keyboardButton)
            .map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (binding.barCode.inputType == InputType.TYPE_NULL) {
                    binding.barCode.setInputType(android.text.InputType.TYPE_CLASS_TEXT)
                    binding.barCode.invalidate()
                    binding.barCode.hint = getString(R.string.key_enter_barcode_hint)
                    imm.showSoftInput(binding.barCode, 0)
                } else {
                    binding.barCode.setInputType(InputType.TYPE_NULL)
                    binding.barCode.invalidate()
                    binding.barCode.hint = getString(R.string.key_start_scanning)
                    imm.hideSoftInputFromWindow(binding.barCode.windowToken, 0)
                }
            }
        // Blank text is dropped. A null key event, as from an IME action button, passes. A
        // hardware key event passes only as an ENTER key-up, so one Enter press triggers one scan
        // rather than one for the down event and one for the up event.
        RxTextView.editorActionEvents(binding.barCode).bindToLifecycle(this)
            .filter { binding.barCode.text.isNotBlank() }
            .filter {
                val keyEvent = it.keyEvent()
                keyEvent == null || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP
            }.subscribe {
                // Normalised with the default locale before lookup, so " ABC123 " is scanned as
                // "abc123".
                performScan(binding.barCode.text.toString().lowercase(Locale.getDefault()).trim())
            }

        // refillPickedQty is assigned in onCreateView, so this subscription needs the view to
        // exist already.
        RxView.clicks(refillPickedQty).map { }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                openBarcodeList()
            }

        RxView.clicks(binding.doneScanButton)
            .map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPress()
            }

        // Requests the product task with the ITEM_LIST mode; setupLayout requests
        // REFILL_PICKED_ITEMS with the same session and status.
        RxView.clicks(binding.itemList)
            .map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.inputs.getRefillProductTask(
                    refillSessionId,
                    refillStatus,
                    Constants.ITEM_LIST
                )
            }

        RxView.clicks(binding.undoScanButton)
            .map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                performUndoScan()
            }

        // Results are observed on the main thread because both handlers write to views.
        viewModel.outputs.stockRefillTaskDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { performRefillTasks(it) }

        viewModel.outputs.getRefillProductDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleRefillScanResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the arguments before super.onCreate runs.
        updateBundleValuesAndSetUpToneGen(requireArguments())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentStockRefillScanningBinding.inflate(inflater, container, false)
        // Keeps a direct reference to the picked-quantity view for the click stream in bind and
        // the labels in setupLayout.
        refillPickedQty = binding.pickedQty
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as StockRefillActivity).showBackButton()
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the view hierarchy exists before the layout or the
        // task request starts.
        setUpRefillLayoutOrGetRefillTasks(requireArguments())
    }

    override fun onResume() {
        (activity as StockRefillActivity).appNameView()
        super.onResume()
    }

    /**
     * Stores the product as scannedItem and shows its quantities. While picking, it shows the pick
     * target and the picked amount; otherwise it shows the picked amount and the refilled amount.
     * It then asks the view model for the picked-items task.
     */
    override fun setupLayout(refillProduct: RefillProduct) {
        scannedItem = refillProduct
        binding.itemName.setText(refillProduct.itemName)
        if (Utils.isPicking(refillStatus)) {
            binding.pickQuantity.text = String.format(
                resources.getString(R.string.pick_quantity),
                refillProduct.pickQuantity.toDecimalPlaces()
            )
            refillPickedQty.text = String.format(
                resources.getString(R.string.picked_qty),
                refillProduct.pickedQuantity.removeTrailingZeros()
            )
        } else {
            binding.pickQuantity.text = String.format(
                resources.getString(R.string.picked_quantity),
                refillProduct.pickedQuantity.toDecimalPlaces()
            )
            refillPickedQty.text = String.format(
                resources.getString(R.string.refilled_qnty),
                refillProduct.refilledQuantity.removeTrailingZeros()
            )
        }

        // Both views are hidden when the product has no batch parameters. A new adapter is only
        // attached when there are some, so an earlier adapter stays in place but hidden.
        showVisibility(binding.categoryList, scannedItem.batchParams.isNotEmpty())
        showVisibility(binding.combinationCard, scannedItem.batchParams.isNotEmpty())

        if (scannedItem.batchParams.isNotEmpty()) {
            binding.categoryList.layoutManager = LinearLayoutManager(context)
            binding.categoryList.adapter =
                MatrixCategoryListAdapter(refillProduct.batchParams, this, false)
        }
        viewModel.inputs.getRefillProductTask(
            refillSessionId,
            refillStatus,
            Constants.REFILL_PICKED_ITEMS
        )
    }

    override fun performScan(barCodeText: String) {
        // Clears the field first so the next scan starts from empty text, and then hides any
        // earlier invalid-scan message.
        binding.barCode.setText("")
        scannedBarcode = barCodeText
        // The lookup uses the cached stockRefillTasks and the current status; scannedBarcode keeps
        // the raw code for later use.
        viewModel.inputs.findBarcode(barCodeText, stockRefillTasks, refillStatus)
        showInvalidText(false)
    }

    /**
     * Counts products with a quantity above zero against the total. For example, 5 products with
     * pickedQuantity 0, 2, 0, 1 and 3 give 3 of 5 while picking.
     */
    override fun updateTotalPickedItems(refillProducts: ArrayList<RefillProduct>) {
        if (Utils.isPicking(refillStatus)) {
            val pickedItems = refillProducts.filter { it.pickedQuantity > 0 }.size
            binding.itemList.text = String.format(
                getString(R.string.item_list),
                pickedItems,
                refillProducts.size
            )
        } else {
            val refilledItems = refillProducts.filter { it.refilledQuantity > 0 }.size
            binding.itemList.text = String.format(
                getString(R.string.item_list),
                refilledItems,
                refillProducts.size
            )
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the message and button's space in the layout, so nothing
     * shifts when they toggle.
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

    override fun showInvalidText(show: Boolean, alertMessage: String) {
        showVisibility(binding.scanInvalidText, show)
        // The text is set even when hiding, so the view keeps the last message passed in.
        binding.scanInvalidText.text = alertMessage
    }

    override fun changeColor(color: Int) {
        // Not used by this fragment.
    }

    override fun filterBarcode(barcode: Barcode): Boolean {
        // Not used by this fragment.
        return false
    }

    override fun onCategoryClicked() {
        // Not used by this fragment.
    }

    override fun showOrInvisibleCameraFocusBox(show: Boolean) {
        // Not used by this fragment.
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.global_camera_context, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The scanner-switch item is retitled each time the menu is prepared.
        menu.findItem(R.id.switchBarcodeScanner).title = getString(R.string.camera_scanner)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Menu clicks through this callback are not consumed; option items go through
     * handleOptionsMenu instead.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem) = handleOptionsMenu(item)

    /**
     * Restores the activity's navigation button and app-name title when this screen's view is torn
     * down.
     */
    override fun onDestroyView() {
        (activity as StockRefillActivity).showNavButton()
        (activity as StockRefillActivity).appNameView()
        setHasOptionsMenu(true)
        super.onDestroyView()
    }
}
