/*
 * Shows the products of one stock refill task as a list, for either picking or refilling, and lets
 * the user scan barcodes, edit per-barcode quantities, open the counting screen and complete the
 * task. The task arrives as a parcelable argument in onCreate and is held in selectedTasks, which
 * every later step reads and edits in place. Row edits come back through the adapter and dialog
 * delegate callbacks, are written into selectedTasks.refillProducts, saved with Realm, and the
 * list is rebuilt. Completing the task first collects quantity discrepancies, then either shows a
 * discrepancy dialog or asks the view model to mark the task done.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentStockRefillPickingItemBinding
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockRefill.RefillDiscrepancyDialog
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.stockRefill.StockRefillDiscrepancyData
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScannedBarcodeDialog
import com.rennero.stockmanagement.util.Constants.ADAPTER_POSITION_KEY
import com.rennero.stockmanagement.util.Constants.IS_BARCODE_EDITABLE
import com.rennero.stockmanagement.util.Constants.REFILL_DISCREPANCY_DIALOG_CODE
import com.rennero.stockmanagement.util.Constants.REFILL_SESSION_ID_KEY
import com.rennero.stockmanagement.util.Constants.REFILL_TASK_STATUS
import com.rennero.stockmanagement.util.Constants.SELECTED_REFILL_TASKS
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_KEY
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_PICKING
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_PRODUCT
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_PRODUCT_KEY
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_REFILLING
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_STATUS_KEY
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_STATUS_NEW
import com.rennero.stockmanagement.util.Constants.STOCK_REFILL_STATUS_PICKED
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.realm.RealmList
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class StockRefillPickingItemFragment() :Hilt_StockRefillPickingItemFragment<StockRefillItemViewModel>(),
    RefillDiscrepancyDialog.Delegate,
    StockRefillPickingItemAdapter.StockRefillPickingItemViewHolder.Delegate,
    IBackPressHandlerFragment, StockRefillScannedBarcodeDialog.Delegate {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding : FragmentStockRefillPickingItemBinding
    /**
     * Read from the arguments in onCreate and edited in place by the update callbacks.
     */
    lateinit var selectedTasks: StockRefillTasks

    @Inject
    protected override lateinit var viewModel: StockRefillItemViewModel
    /**
     * Shared buffer that checkDiscrepancy clears and refills on each call; the list it returns is
     * this same instance, so the next check empties it.
     */
    var discrepancyList  = ArrayList<StockRefillDiscrepancyData>()

    companion object {
        // The bundle must hold the task under STOCK_REFILL_KEY, or onCreate fails on the non-null
        // assertion.
        fun newInstance(bundle: Bundle): StockRefillPickingItemFragment {
            return StockRefillPickingItemFragment().apply { arguments= bundle }
        }
    }

    /**
     * Each subscription is tied to the fragment lifecycle through RxLifecycle, so it is dropped
     * when the matching lifecycle event comes, not kept alive past the view.
     */
    override fun bind() {
        RxView.clicks(binding.completePicking)
            .map{}
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
            // Checked on every tap, so quantities edited since the last tap count.
            val discrepancyDataList =  checkDiscrepancy(selectedTasks.refillProducts, selectedTasks.status)
            if(discrepancyDataList.isNotEmpty()) {
                val discrepancyPopUp =
                    RefillDiscrepancyDialog.newInstance(discrepancyDataList, selectedTasks.status)
                // Setting this fragment as target lets the dialog call back through
                // RefillDiscrepancyDialog.Delegate, whose updatePickedTasks continues completion.
                discrepancyPopUp.setTargetFragment(this, REFILL_DISCREPANCY_DIALOG_CODE)
                discrepancyPopUp.show(requireActivity().supportFragmentManager, "DiscrepancyPopup")
            }else{
                // No mismatch means the task can be completed without asking the user.
                updatePickedTasks()
            }
        }
        // Both the scan button and the scan text start the same scan, so their clicks are merged
        // into one stream.
        Observable.merge(
            RxView.clicks(binding.scanButton).map {  },
            RxView.clicks(binding.scanText).map {  }
        )
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // An empty RefillProduct starts scanning without tying it to a particular row.
                startScanningFragment(RefillProduct())
            })
        // Fires after the view model finishes its work, returning to the home screen for the
        // task's current status.
        viewModel.outputs.openLandingFragment()
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as StockRefillActivity).startStockRefillHomeFragment(selectedTasks.status)
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For tasks already picked or being refilled, the two quantity columns shift one step,
        // from required/picked to picked/refilled, and the button completes refilling.
        if (selectedTasks.status == STOCK_REFILL_STATUS_PICKED || selectedTasks.status == STOCK_REFILL_REFILLING){
            binding.requiredQtyText.text = getString(R.string.picked_qnty)
            binding.pickedQtyText.text = getString(R.string.refilled_qty)
            binding.completePicking.text = getString(R.string.complete_refilling)
        }
        // An id of 0 marks a grouped task, which shows its groupId string instead of a single
        // number.
        if (selectedTasks.id == 0L){
            binding.taskNo.text = selectedTasks.groupId
        }
        else{
            binding.taskNo.text = selectedTasks.id.toString()
        }
        initViews()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (activity as StockRefillActivity).showBackButton()
        // Before and during picking the title shows where goods are taken from; every other status
        // shows the refill location.
        when(selectedTasks.status){
            STOCK_REFILL_STATUS_NEW, STOCK_REFILL_PICKING ->{
                (activity as StockRefillActivity).appNameView().text =  selectedTasks.pickLocation
            }
            else ->{
                (activity as StockRefillActivity).appNameView().text =  selectedTasks.refillLocation
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so selectedTasks is set before any later lifecycle step uses
        // it.
        selectedTasks = requireArguments().getParcelable(STOCK_REFILL_KEY)!!
        Utils.checkFragmentInActivity(this, {
            (activity as StockRefillActivity).showBackButton()
        }, STOCK_REFILL)
        Utils.checkFragmentInActivity(this, {
            (activity as StockRefillActivity).showOrHideScanModeToggleButton(true)
        }, STOCK_REFILL)
        super.onCreate(savedInstanceState)
    }

    /**
     * Restores the activity's navigation button and hides the scan-mode toggle that onCreate
     * showed.
     */
    override fun onDestroyView() {
        Utils.checkFragmentInActivity(this, {
            (activity as StockRefillActivity).showNavButton()
        }, STOCK_REFILL)
        Utils.checkFragmentInActivity(this, {
            (activity as StockRefillActivity).showOrHideScanModeToggleButton(false)
        }, STOCK_REFILL)
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStockRefillPickingItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun updateQuantity(refillProducts: RefillProduct) {
        viewModel.inputs.updateQuantity(refillProducts)
    }

    /**
     * The position travels with the dialog so updatePickedQtyAgainstBarcodeAndGetBarcodeList can
     * replace the right row when the dialog reports back.
     */
    override fun openBarcodeList(
        position: Int, refillProduct: RefillProduct, refillStatus: String
    ) {
        val scannedBarcodeBundle = Bundle().apply {
            putParcelable(STOCK_REFILL_PRODUCT_KEY, refillProduct)
            putString(STOCK_REFILL_STATUS_KEY, refillStatus)
            putInt(ADAPTER_POSITION_KEY, position)
            putBoolean(IS_BARCODE_EDITABLE,true)
        }
        val scannedBarcodePopup = StockRefillScannedBarcodeDialog.newInstance(scannedBarcodeBundle, this)
        // Not cancelable, so the dialog can only close through its own actions.
        scannedBarcodePopup.isCancelable =false
        scannedBarcodePopup.show(requireFragmentManager(), "stock_refill_barcode_dialog")
    }

    override fun openCountingFragment(refillProduct: RefillProduct) {
        // A product with no variants has nothing to count, so a toast is shown instead, worded for
        // refilling or picking by the task status.
        when(refillProduct.variants.isEmpty()){
            true -> Utils.showToast(
                getString(if (StockRefillUtils.isRefilling(selectedTasks.status)) R.string.refill_stock_not_available
                else R.string.picking_stock_not_available), Toast.LENGTH_SHORT, requireContext()
            )
            false -> {
                Utils.checkFragmentInActivity(
                    this,
                    {
                        (activity as StockRefillActivity).startStockRefillCountingFragment(
                            refillProduct.id,
                            selectedTasks
                        )
                    },
                    STOCK_REFILL
                )
            }
        }
    }

    /**
     * While picking, a row differs when pickQuantity differs from pickedQuantity; for any other
     * status, when pickedQuantity differs from refilledQuantity.
     */
    private fun checkDiscrepancy(refillProducts: List<RefillProduct>, status:String) : ArrayList<StockRefillDiscrepancyData>{
        discrepancyList.clear()
        if (status == STOCK_REFILL_PICKING)
            updateDiscrepancy(refillProducts.filter { it.pickQuantity!= it.pickedQuantity } ,status)
        else
            updateDiscrepancy(refillProducts.filter { it.pickedQuantity!=it.refilledQuantity } ,status)
        return discrepancyList
    }

    /**
     * The amount is the shortfall, which is negative on over-count: pickQuantity 10 and
     * pickedQuantity 7 give 3, while pickedQuantity 12 gives -2.
     */
    private fun updateDiscrepancy(refillProducts: List<RefillProduct>, status: String) {
        if (status == STOCK_REFILL_PICKING)
            refillProducts.forEach {
                discrepancyList.add(
                    StockRefillDiscrepancyData(
                        it.itemName.toString(),
                        it.pickQuantity - it.pickedQuantity
                    )
                )
            }
        else
            refillProducts.forEach {
                discrepancyList.add(
                    StockRefillDiscrepancyData(
                        it.itemName.toString(),
                        it.pickedQuantity - it.refilledQuantity
                    )
                )
            }
    }

    /**
     * Makes a new adapter over the current products, which is how the update callbacks refresh the
     * list after an edit.
     */
    fun initViews() {
        binding.pickingTaskList.setHasFixedSize(true)
        binding.pickingTaskList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = StockRefillPickingItemAdapter(requireContext(),selectedTasks.refillProducts,selectedTasks.status,this)
        binding.pickingTaskList.adapter = adapter
    }

    /**
     * The product is replaced by position, so position must still match the row in refillProducts.
     */
    override fun updateRefillProduct(refillProduct: RefillProduct, position: Int) {
        selectedTasks.refillProducts[position] = refillProduct
        // The whole product list is copied to Realm, not just the changed row.
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(selectedTasks.refillProducts)
        }
        initViews()
    }

    override fun startScanningFragment(refillProduct: RefillProduct) {
        // The bundle carries the product, the task, its status and the session ids the scan
        // belongs to.
        val scanningFragment = Bundle().apply {
            putParcelable(STOCK_REFILL_PRODUCT, refillProduct);
            if (selectedTasks.id != 0L)
                putLongArray(REFILL_SESSION_ID_KEY, longArrayOf(selectedTasks.id))
            else
                putLongArray(REFILL_SESSION_ID_KEY, selectedTasks.groupId.split(",#").map { it.toLong() }.toLongArray())
            putParcelable(SELECTED_REFILL_TASKS,selectedTasks)
            putString(REFILL_TASK_STATUS,selectedTasks.status)
        }
        (activity as StockRefillActivity).startStockRefillScanningFragment(scanningFragment)
    }

    override fun deleteZeroQtyScannedBarcodes(zeroQtyScannedBarcodeId: List<String>) {
        viewModel.inputs.deleteZeroQtyScannedBarcodes(zeroQtyScannedBarcodeId)
    }

    override fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(
        scannedBarcodeList: ArrayList<StockRefillItemScannedBarcode>,
        refillProduct: RefillProduct,
        position: Int,
        refillStatus: String
    ) {
        // The lambda runs with the barcode list handed back by the view model.
        viewModel.inputs.updatePickedQtyAgainstBarcodeAndGetBarcodeList(
            scannedBarcodeList,
            refillProduct,
            refillStatus
        ) {
            // Rebuilds the barcode list from the returned barcodes rather than merging into the
            // old one.
            refillProduct.barcodes = RealmList<StockRefillItemScannedBarcode>()
            refillProduct.barcodes.addAll(it)
            // Totals come from the barcodes: picked quantities 2.0 and 3.0 give pickedQuantity
            // 5.0.
            refillProduct.pickedQuantity = refillProduct.barcodes.map {it.pickedQuantity}.sum()
            refillProduct.refilledQuantity = refillProduct.barcodes.map {it.refilledQuantity}.sum()
            // Only while picking, barcodes with a picked quantity of 0.0 are deleted through the
            // view model and dropped from the product, so they do not show in the list.
            if (Utils.isPicking(refillStatus)) {
                deleteZeroQtyScannedBarcodes(refillProduct.barcodes.filter { it.pickedQuantity == 0.0 }
                    .map { it.id })
                refillProduct.barcodes.removeAll { it.pickedQuantity == 0.0 }
            }
            // The row is written back, saved to Realm and redrawn, as in updateRefillProduct.
            selectedTasks.refillProducts[position] = refillProduct
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(selectedTasks.refillProducts)
            }
            initViews()
        }
    }

    /**
     * Called directly when there is no discrepancy, and through the delegate once the discrepancy
     * dialog is confirmed.
     */
    override fun updatePickedTasks() {
        viewModel.inputs.updatePickedTasks(selectedTasks)
    }

    /**
     * Back always returns to the home screen for the task's current status rather than popping the
     * back stack.
     */
    override fun onBackPress() {
        (activity as StockRefillActivity).startStockRefillHomeFragment(selectedTasks.status)
    }

}
