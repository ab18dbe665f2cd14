/*
 * Shows one stock-pick item's allocation split across outlets, and lets the picker enter
 * quantities, scan, mark every outlet at once and confirm the item. The item comes in as a
 * parcelable argument in onCreate. onResume reloads it and its outlet rows from Realm, rebuilds
 * the list adapter and sets itemSynced, which later decides whether the all-outlets checkboxes may
 * change. Row callbacks arrive through the Delegate interface and go to the view model, whose
 * productComplete stream sends the updated item back into updateTotalPicked. Confirming counts
 * outlets whose picked quantity differs, then either alerts with that count or updates the status
 * and returns to the allocation home screen.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickAllocationItems
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.scanning.StockPickCameraFragment
import com.rennero.stockmanagement.stockPicking.scanning.StockPickScannerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class StockPickAllocationCountingFragment :
    Hilt_StockPickAllocationCountingFragment<StockPickAllocationCountingViewModel>(),
    StockPickAllocationOutletViewHolder.Delegate,
    IBackPressHandlerFragment {

    lateinit var itemList: RecyclerView
    lateinit var checkBoxAllGrey: CheckBox
    lateinit var checkBoxAllOrange: CheckBox

    /**
     * Starts as an empty item and is replaced in onCreate from the arguments, then again each time
     * updateTotalPicked runs, so it always holds the latest item the view model reported.
     */
    private var currentItem = StockPickAllocationItems()

    /**
     * Tracks the last bulk action: -1 means none or reset by disableAllSelectCheckBox, 0 is set by
     * an orange-box click and 1 by a grey-box click. The same value goes to the view model and to
     * the adapter.
     */
    var allCheckBoxStatus = -1

    /**
     * True once every stored outlet row is synced or history; stays false until updateRecyclerList
     * has run.
     */
    var itemSynced = false

    private lateinit var itemRate: TextView

    private lateinit var itemMRP: TextView

    private lateinit var orderedQuantity: TextView

    private lateinit var pickedQuantity: TextView

    private lateinit var listAdapter: StockPickAllocationOutletListAdapter

    /**
     * Holds every outlet row for this item, including rows with zero quantity, and is set only in
     * updateRecyclerList, so logFireBaseEvent needs onResume to have run first.
     */
    lateinit var outletsList: List<StockPickAllocationDetails>

    @Inject
    override lateinit var viewModel: StockPickAllocationCountingViewModel

    /**
     * Subscribes to both all-outlets checkboxes, so the lateinit checkbox fields must already be
     * set by setUpViewComponents when this runs.
     */
    override fun bind() {
        // Each item the view model emits refreshes the picked total and, unless synced, which of
        // the two checkboxes is shown.
        viewModel.outputs.productComplete()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { item ->
                updateTotalPicked(item)
            }

        // An orange-box click swaps in the checked grey box, sends status 0 for all outlets to the
        // view model, and pushes the same status to every row.
        RxView.clicks(checkBoxAllOrange).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                checkBoxVisibility(false)
                allCheckBoxStatus = 0
                viewModel.inputs.updateAllOutletsTotal(
                    evict(realm, currentItem),
                    allCheckBoxStatus
                )
                listAdapter.selectAllCheckBox(allCheckBoxStatus)
            }

        // A grey-box click does the reverse: it sends status 1, shows the checked orange box,
        // updates the rows and logs an analytics event for the bulk checkbox.
        RxView.clicks(checkBoxAllGrey).map { }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                allCheckBoxStatus = 1
                viewModel.inputs.updateAllOutletsTotal(
                    evict(realm, currentItem),
                    allCheckBoxStatus
                )
                checkBoxVisibility(true)
                listAdapter.selectAllCheckBox(allCheckBoxStatus)
                fireBaseCheckBoxEvent(Constants.STOCK_ALLOCATION_ALL_CHECKBOX_FBA)
            }
    }

    /**
     * Forwards the raw text from the row as typed; any parsing is left to the view model.
     */
    override fun updatePickedQuantity(
        outletDetails: StockPickAllocationDetails,
        quantity: String
    ) {
        viewModel.inputs.setQuantity(outletDetails, quantity)
    }

    /**
     * Picks the camera or the hardware-scanner screen by the app's scanning mode and passes the
     * outlet's id. Both replace content_main under the same back-stack name, so Back returns here.
     */
    override fun startCamera(outletDetails: StockPickAllocationDetails) {
        if (StockManagementApplication.scanningMode() == Constants.SCANNING_MODE_CAMERA) {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    R.id.content_main,
                    StockPickCameraFragment.newInstance(outletDetails.id)
                )
                ?.addToBackStack("stock_pick_outlet")
                ?.commit()
            // Runs the commit at once instead of waiting for the next main-thread pass.
            activity?.supportFragmentManager?.executePendingTransactions()
        } else {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    R.id.content_main,
                    StockPickScannerFragment.newInstance(outletDetails.id)
                )
                ?.addToBackStack("stock_pick_outlet")
                ?.commit()
            activity?.supportFragmentManager?.executePendingTransactions()
        }
    }

    override fun confirmButton() {
        showDiscrepancy(currentItem)
    }


    /**
     * Called by the adapter to undo a bulk selection: it unchecks the orange box and resets every
     * row through status -1.
     */
    override fun disableAllSelectCheckBox() {
        checkBoxAllOrange.isChecked = false
        allCheckBoxStatus = -1
        listAdapter.selectAllCheckBox(allCheckBoxStatus)
    }

    override fun hideKeyboard(view: View) {
        openKeyboard(view, false, context)
    }

    /**
     * Shows exactly one of the two boxes and marks it checked. True shows the orange box, false
     * shows the grey one; the hidden one stays INVISIBLE, so it keeps its layout space.
     */
    fun checkBoxVisibility(checked: Boolean) {
        if (checked) {
            checkBoxAllOrange.isChecked = true
            checkBoxAllOrange.visibility = View.VISIBLE
            checkBoxAllGrey.visibility = View.INVISIBLE
        } else {
            checkBoxAllGrey.isChecked = true
            checkBoxAllGrey.visibility = View.VISIBLE
            checkBoxAllOrange.visibility = View.INVISIBLE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides any keyboard left open by the previous screen before this one builds its views.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        (activity as StockPickActivity).fireBaseAnalytics?.setCurrentScreen(
            activity as StockPickActivity,
            Constants.STOCK_ALLOCATION_FBA,
            "Counting"
        )
        // The `!!` makes the fragment throw if the bundle from newInstance lacks
        // Constants.STOCK_ALLOCATION_ITEM.
        currentItem =
            arguments?.getParcelable<StockPickAllocationItems>(Constants.STOCK_ALLOCATION_ITEM)!!

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The resize mode set above is switched back to ADJUST_PAN in onDetach.
        return inflater.inflate(R.layout.fragment_sp_allocation_couting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up first because setUpDetails writes to the lateinit text fields.
        setUpViewComponents(view)
        setUpDetails()
        itemList.layoutManager = LinearLayoutManager(activity?.applicationContext)
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        (activity as StockPickActivity).appBarText(
            currentItem.itemName,
            "ItemCode: ${currentItem.itemCode}"
        )
        // Must run before updateTotalPicked, because it refreshes itemSynced, and that flag
        // decides whether the checkboxes are touched.
        updateRecyclerList()
        // Re-reads the item by its combined key so that changes made on the scanner screens
        // appear. If no row matches, an empty item is used.
        updateTotalPicked(
            realm.where(StockPickAllocationItems::class.java).equalTo(
                "allocationIdLocationIdItemCode",
                currentItem.allocationIdLocationIdItemCode
            ).findFirst() ?: StockPickAllocationItems()
        )
        (activity as StockPickActivity).showScanModeToggleButton(false)
    }

    private fun setUpViewComponents(view: View?) {
        view?.apply {
            itemRate = findViewById<TextView>(R.id.itemRate)
            itemMRP = findViewById(R.id.itemMRP)
            orderedQuantity = findViewById(R.id.orderedQuantity)
            pickedQuantity = findViewById(R.id.pickedQuantity)
            itemList = findViewById<RecyclerView>(R.id.itemList)
            checkBoxAllOrange = findViewById<CheckBox>(R.id.checkAllPickedOrange)
            checkBoxAllGrey = findViewById<CheckBox>(R.id.checkAllPickedGrey)
        }
    }

    /**
     * Fills the header from the argument item. The rate line is shown only when the stored
     * preference string parses as true, and the default "false" leaves it at the layout's
     * visibility. For example, ordered 5 and picked 5 starts with the orange box checked.
     */
    private fun setUpDetails() {
        val symbol = StockManagementApplication.currencySymbol.value

        itemMRP.text = String.format(
            resources.getString(R.string.key_mrp_text),
            symbol,
            currentItem.itemMrp
        )
        orderedQuantity.text = currentItem.orderedQuantity.toDecimalPlaces()
        pickedQuantity.text = currentItem.pickedQuantity.toDecimalPlaces()

        if (Utils.sharedPreferences().getString(
                Constants.CONF_STOCK_PICK_SELLING_PRICE,
                "false"
            )!!.toBoolean()
        ) {
            itemRate.visibility = View.VISIBLE
            itemRate.text = String.format(
                resources.getString(R.string.key_rate_text),
                symbol,
                currentItem.itemRate
            )
        }

        checkBoxVisibility(currentItem.orderedQuantity == currentItem.pickedQuantity)
    }

    private fun updateRecyclerList() {
        // Sort keys for the list below. Names made only of digits and dots that form a valid
        // number sort by numeric value, so "2" comes before "10". Other names get Double.MAX_VALUE
        // and fall back to text order,
        // and ties go to branchName.
        val regex = Regex("^[0-9.]+\$")
        outletsList =
            realm.where(StockPickAllocationDetails::class.java).equalTo(
                "allocationIdLocationIdItemCode",
                currentItem.allocationIdLocationIdItemCode
            ).findAll()
        // `all` returns true for an empty list, so an item with no outlet rows counts as synced
        // and loses its checkboxes.
        itemSynced = outletsList.all {
            it?.status == Constants.STATUS_SYNCED || it?.status == Constants.STATUS_HISTORY
        }

        if (itemSynced) {
            showHideCheckBox(false)
        }

        // Outlets with a custom name come first, numeric custom names ordered by value
        val displayList = outletsList.filter { it.quantity > 0 }
            .sortedWith(
                compareBy<StockPickAllocationDetails>({ it.branchCustomName.isNullOrBlank() },
                    { regex.find(it.branchCustomName ?: "")?.value?.toDoubleOrNull() ?: Double.MAX_VALUE },
                    { it.branchCustomName },
                    { it.branchName })
            )

        // A new adapter is built on every resume, and itemSynced is passed so the rows can reflect
        // the synced state.
        listAdapter = StockPickAllocationOutletListAdapter(
            displayList,
            this,
            itemSynced
        )
        listAdapter.notifyDataSetChanged()
        itemList.adapter = listAdapter
    }

    /**
     * Only hiding is handled; passing true leaves both boxes as they are. GONE removes them from
     * the layout, unlike the INVISIBLE used by checkBoxVisibility.
     */
    private fun showHideCheckBox(shouldShow: Boolean) {
        if (!shouldShow) {
            checkBoxAllOrange.visibility = View.GONE
            checkBoxAllGrey.visibility = View.GONE
        }
    }

    /**
     * Replacing currentItem here means later bulk updates and confirmation use the newest totals,
     * not the argument copy.
     */
    private fun updateTotalPicked(item: StockPickAllocationItems) {

        currentItem = item
        pickedQuantity.text = item.pickedQuantity.toDecimalPlaces()

        if (!itemSynced) {
            checkBoxVisibility(item.orderedQuantity == item.pickedQuantity)
        }

    }

    companion object {
        val ID = 2119251578

        /**
         * The bundle must carry the item parcelable that onCreate reads.
         */
        fun newInstance(bundle: Bundle) =
            StockPickAllocationCountingFragment().apply {
                arguments = bundle
            }
    }

    override fun onDestroy() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        (activity as StockPickActivity).appNameViewText()
        super.onDestroy()
    }

    /**
     * Counts this item's outlets with quantity above 0.0 whose picked count does not match. For
     * example, 3 such outlets give an alert with "3" and nothing is saved. Zero goes straight to
     * updateStatus.
     */
    private fun showDiscrepancy(currentItem: StockPickAllocationItems) {
        val discrepancyCount = realm.where(StockPickAllocationDetails::class.java).equalTo(
                "allocationIdLocationIdItemCode", currentItem.allocationIdLocationIdItemCode
            ).equalTo("pickedMatchesOrdered", false).greaterThan("quantity", 0.0).count()
        if (discrepancyCount > 0) {
            Utils.showAlert(
                AlertOptions(
                    activity,
                    getString(R.string.stock_allocation_discrepancy, discrepancyCount.toString()),
                    buttonText = R.string.stock_pick
                )
            )
        } else {
            updateStatus(currentItem)
        }
    }

    /**
     * Builds a full-width confirm dialog. The quantity line shows ordered minus picked, so 10
     * ordered and 7 picked shows 3. Yes saves the status and leaves the screen; No only closes the
     * dialog.
     */
    fun showDetailedDicrepancy(item: StockPickAllocationItems, discrepancyCount: Int) {
        val discrepancyDialog = AppCompatDialog(requireContext())
        discrepancyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        discrepancyDialog.setContentView(R.layout.sp_confirm_count_dialog)

        val yesBtn = discrepancyDialog.findViewById<View>(R.id.dialogButtonYes) as Button
        val noBtn = discrepancyDialog.findViewById<View>(R.id.dialogButtonNo) as Button
        val itemName = discrepancyDialog.findViewById<View>(R.id.itemName) as TextView
        val pickedQuantity = discrepancyDialog.findViewById<View>(R.id.pickedQuantity) as TextView
        val outletCount = discrepancyDialog.findViewById<View>(R.id.outletCount) as TextView
        val quantityCount = discrepancyDialog.findViewById<View>(R.id.quantityCount) as TextView

        itemName.text = item.itemName
        pickedQuantity.text = String.format(resources.getString(R.string.key_allocated_picked),item.pickedQuantity.toDecimalPlaces(),item.orderedQuantity.toDecimalPlaces())
        outletCount.text = String.format(resources.getString(R.string.key_outlets_count),discrepancyCount)
        quantityCount.text = String.format(resources.getString(R.string.key_quantity_count),item.orderedQuantity - item.pickedQuantity)

        yesBtn.setOnClickListener {
            discrepancyDialog.dismiss()
            updateStatus(item)
        }
        noBtn.setOnClickListener {
            discrepancyDialog.dismiss()
        }

        // The layout is set after show(), once the dialog's window is available, so it spans the
        // full width.
        discrepancyDialog.show()
        val discrepancyDialogWindow: Window? =
            discrepancyDialog.window
        discrepancyDialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Logs analytics, has the view model save the status for the item, then navigates back to the
     * allocation home screen.
     */
    private fun updateStatus(currentItem: StockPickAllocationItems) {
        logFireBaseEvent()
        viewModel.inputs.updateStatus(
            evict(realm, currentItem)
        )
        onBackPress()
    }

    private fun logFireBaseEvent() {
        val bundle = Utils.getFireBaseBundle()
        // Reports distinct branches over every outlet row, including zero-quantity ones, so branch
        // ids A, A and B report 2.
        bundle.putInt(
            Constants.STOCK_ALLOCATION_OUTLETS_FBA,
            outletsList.distinctBy { it.branchId }.size
        )
        (activity as StockPickActivity).fireBaseAnalytics?.logEvent(
            Constants.STOCK_ALLOCATION_DETAILS_FBA,
            bundle
        )
    }

    /**
     * Logs which checkbox was used as a string parameter under the allocation screen event.
     */
    override fun fireBaseCheckBoxEvent(checkBox: String) {

        val bundle = Utils.getFireBaseBundle()
        bundle.putString(Constants.STOCK_ALLOCATION_CHECKBOX_FBA, checkBox)
        (activity as StockPickActivity).fireBaseAnalytics?.logEvent(
            Constants.STOCK_ALLOCATION_FBA,
            bundle
        )

    }

    override fun onDestroyView() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        super.onDestroyView()
    }

    override fun onDetach() {
        // Restores the pan mode in place of the resize mode set in onCreateView and keeps the
        // scan-mode toggle hidden.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        (activity as StockPickActivity).showScanModeToggleButton(false)
        super.onDetach()
    }

    /**
     * Back does not pop the fragment stack; instead it opens the allocation home screen for this
     * item's allocation id.
     */
    override fun onBackPress() {
        (activity as StockPickActivity).startAllocationHomeFragment(
            currentItem.allocationId.toString()
        )
    }
}
