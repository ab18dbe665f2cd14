/*
 * Shows one sales bill pick slip for counting: it lists the slip's items, lets the user filter
 * them by godown and rack, and counts how many items have any quantity picked. The bill header
 * comes from the fragment arguments in onCreate, and its item list is shared with the recycler
 * adapter. Edits from item rows come back through updateItemDetails, which updates the shared list
 * and the picked count. Confirming checks each item against its expected quantities and either
 * opens a discrepancy dialog or marks the slip completed through the view model, whose output then
 * returns the activity to its landing fragment.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentSalesBillCountingBinding
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillType.SalesBillTypeFragment
import com.rennero.stockmanagement.util.Constants.ALL
import com.rennero.stockmanagement.util.Constants.NONE
import com.rennero.stockmanagement.util.Constants.PACKING_DETAIL_DIALOG_CODE
import com.rennero.stockmanagement.util.Constants.SALES_BILL_DISCREPANCY_DIALOG_CODE
import com.rennero.stockmanagement.util.Constants.SALES_BILL_KEY
import com.rennero.stockmanagement.util.Constants.SALES_BILL_STATUS_KEY
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.rennero.stockmanagement.util.toStringList
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SalesBillCountingFragment : Hilt_SalesBillCountingFragment<SalesBillCountingViewModel>(),
    SalesBillItemListViewHolder.Delegate, IBackPressHandlerFragment,
    SalesBillDiscrepancyDialog.Delegate {

    companion object {
        /**
         * The bundle must hold a parcelable PickSlipHeader under SALES_BILL_KEY, because onCreate
         * reads it with a non-null assertion.
         */
        fun newInstance(bundle: Bundle): SalesBillCountingFragment {
            return SalesBillCountingFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: FragmentSalesBillCountingBinding
    lateinit var bundle: Bundle
    private lateinit var itemListAdapter: SalesBillItemListAdapter
    private lateinit var salesBill: PickSlipHeader
    /**
     * Points to the same list object as salesBill.pickSlipDetails, so replacing an entry here also
     * changes the header that is sent to the view model on confirm.
     */
    private lateinit var salesBillPickSlipItems: MutableList<SalesBillPickSlipItem>

    @Inject
    override lateinit var viewModel: SalesBillCountingViewModel
    /**
     * Both lists are used index for index as spinner adapters, so a spinner position maps straight
     * to an entry here.
     */
    private var godownLocations: List<String> = emptyList()
    private var rackList = listOf<String>()
    /**
     * Both selections start as ALL, which the filter methods treat as showing every item.
     */
    private var selectedGodownLocation = ALL
    private var selectedRackLocation = ALL

    /**
     * Sets up two subscriptions, each tied to this fragment's lifecycle and handled on the main
     * thread: the confirm button click and the view model's signal to leave the slip.
     */
    override fun bind() {
        binding.confirmPicking.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An empty result means every item matches its expected quantities, so the slip is
                // completed with hasDiscrepancy false and no dialog is shown.
                val partialPickSlip = checkDiscrepancy()
                if (partialPickSlip.isNotEmpty()){
                    val dialog = SalesBillDiscrepancyDialog.newInstance(ArrayList(partialPickSlip.toMutableList()))
                    // The dialog is given this fragment as its target, and this fragment
                    // implements SalesBillDiscrepancyDialog.Delegate.
                    dialog.setTargetFragment(this, SALES_BILL_DISCREPANCY_DIALOG_CODE)
                    dialog.show(requireActivity().supportFragmentManager, "DiscrepancyPopup")
                } else {
                    updatePickedItems(false)
                }
            }

        viewModel.outputs.openPickSlipListFragment()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as StockPickActivity).apply {
                    startLandingFragment()
                }
            }
    }

    // Items whose picked quantities differ from what is still to be picked (partial slip) or from what was billed.
    private fun checkDiscrepancy(): List<SalesBillPickSlipItem> {
        // For a partial slip, items already completed are skipped, and the rest are compared with
        // the remaining quantities. For example, remainingQty 5 with 5 picked but remainingFreeQty
        // 1 with 0 picked is a discrepancy.
        return if (salesBill.partialPickSlip) {
            salesBillPickSlipItems
                .filter { !it.pickSlipCompleted }
                .filterNot { it.remainingQty == it.pickedQuantity && it.remainingFreeQty == it.pickedFreeQuantity }
        } else {
            // On a full slip every item is compared with its billed quantities. Billed 3 with 3
            // picked and billed free 0 with 0 picked is a match, so that item is left out.
            salesBillPickSlipItems
                .filterNot { it.billedQuantity == it.pickedQuantity && it.billedFreeQuantity == it.pickedFreeQuantity }
        }
    }

    override fun updatePickedItems(hasDiscrepancy: Boolean) {
        viewModel.inputs.changeSalesBillStatusCompleted(
            pickSlip = salesBill,
            hasDiscrepancy = hasDiscrepancy
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The header is read before super.onCreate so that salesBill and its items are ready for
        // any later lifecycle step.
        salesBill = requireArguments().getParcelable(SALES_BILL_KEY)!!
        salesBillPickSlipItems = salesBill.pickSlipDetails
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        (activity as StockPickActivity).appNameViewText(
            String.format(
                getString(R.string.pick_slip_text),
                salesBill.salesBillPickSlipNumber
            )
        )
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSalesBillCountingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.repNames.text = String.format(
            getString(R.string.rep_names),
            salesBill.repNames.toStringList().joinToString(",")
        )
        binding.billedItems.text = salesBill.numberOfItems.toDecimalPlaces()
        // Order matters here: godownLocations must be built before setGodownLocationFilter uses it
        // at the end. The spinner listeners call itemListAdapter, which setupRecyclerView creates.
        getPickSlipItemGodownLocations()
        getPickSlipItemRackDetails()
        checkItemStatus(salesBillPickSlipItems)
        setupRecyclerView()
        (activity as StockPickActivity).showBackButton()
        (activity as StockPickActivity).showScanModeToggleButton(false)
        setGodownLocationFilter()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getPickSlipItemRackDetails() {
        // all() is true for an empty list, so a slip with no items also hides the rack spinner and
        // its label.
        if (salesBillPickSlipItems.all { it.itemRack==NONE }){
            binding.rackLocationSpinner.visibility=View.GONE
            binding.racklocationText.visibility=View.GONE
        } else {
            binding.rackLocationSpinner.visibility = View.VISIBLE
            binding.racklocationText.visibility = View.VISIBLE
            // Entry 0 is the ALL text, and the rest are each distinct rack in item order. For
            // racks A, B, A this gives ALL, A, B.
            rackList = listOf(getString(R.string.ALL)) + salesBillPickSlipItems.map { it.itemRack!! }.distinct()
            setRackLocationFilter()
        }
    }

    private fun setGodownLocationFilter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_text, godownLocations)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.godownLocationSpinner?.adapter = adapter
        // Selecting position 0 chooses the ALL entry, so the list starts unfiltered.
        binding.godownLocationSpinner.setSelection(0)
        godownLocationSelection()
    }

    private fun setRackLocationFilter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_text, rackList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.rackLocationSpinner?.adapter = adapter
        binding.rackLocationSpinner.setSelection(0)
        rackLocationSelection()
    }

    private fun getPickSlipItemGodownLocations() {
        // Entry 0 is the ALL text, followed by each distinct godown in the order the items list
        // them.
        godownLocations =
            listOf(getString(R.string.ALL)) + salesBillPickSlipItems.map { it.godown }.distinct()
    }

    private fun godownLocationSelection() {
        binding.godownLocationSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Safe to index here because this spinner's adapter was built from
                    // godownLocations.
                    selectedGodownLocation = godownLocations[position]
                    updatePickSlipItemRecyclerView()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun rackLocationSelection() {
        binding.rackLocationSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long,
                ) {
                    // rackList is this spinner's adapter data, so the position indexes it
                    // directly.
                    selectedRackLocation = rackList[position]
                    updatePickSlipItemRecyclerView()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * The godown filter runs first and the rack filter is applied to its result. When both
     * selections are ALL, the adapter gets the original shared list back unchanged.
     */
    private fun updatePickSlipItemRecyclerView() {
        itemListAdapter.updateList(
            getFilteredItemBasedOnRackSelected(
                getFilteredItemBasedOnGodownSelected(
                    salesBillPickSlipItems
                )
            )
        )
        itemListAdapter.notifyDataSetChanged()
    }

    private fun getFilteredItemBasedOnGodownSelected(filterdItemList: MutableList<SalesBillPickSlipItem>): MutableList<SalesBillPickSlipItem> {
        // Only the R.string.ALL text, which Constants.ALL matches, disables this filter. Any other
        // value is compared with each item's godown.
        if (selectedGodownLocation != resources.getString(R.string.ALL)) {
            return filterdItemList.filter {
                it.godown == selectedGodownLocation
            }.toMutableList()
        }
        return filterdItemList
    }

    private fun getFilteredItemBasedOnRackSelected(filterdItemList: MutableList<SalesBillPickSlipItem>): MutableList<SalesBillPickSlipItem> {
        // The same rule as the godown filter: only the ALL text turns it off, and otherwise the
        // item's rack must equal the selection exactly.
        if (selectedRackLocation != resources.getString(R.string.ALL)) {
            return filterdItemList.filter {
                it.itemRack == selectedRackLocation
            }.toMutableList()
        }
        return filterdItemList
    }

    private fun setupRecyclerView() {
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.itemAnimator = DefaultItemAnimator()
        binding.itemList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // The adapter starts with the full, unfiltered item list, which is the same list object as
        // salesBillPickSlipItems.
        itemListAdapter = SalesBillItemListAdapter(salesBill.pickSlipDetails, this)
        binding.itemList.adapter = itemListAdapter
    }

    override fun updateItemDetails(pickSlipItem: SalesBillPickSlipItem, position: Int) {
        viewModel.inputs.updatePickedQty(pickSlipItem)
        // The edited row is matched by id, not by the adapter position, because that position
        // refers to the filtered list. The new item replaces the old entry in the shared list, and
        // then the picked count is refreshed.
        val index = salesBillPickSlipItems.indexOfFirst { it.id == pickSlipItem.id }
        salesBillPickSlipItems[index] = pickSlipItem
        checkItemStatus(salesBillPickSlipItems)
    }

    override fun openPackingDetailDialog(pickSlipItem: SalesBillPickSlipItem) {
        SalesBillPickSlipItemPackingDetails.newInstance(
            pickSlipItem = pickSlipItem
        ).apply {
            // Targets this fragment with PACKING_DETAIL_DIALOG_CODE so the dialog can report back
            // to it.
            setTargetFragment(this@SalesBillCountingFragment, PACKING_DETAIL_DIALOG_CODE)
            show(requireActivity().supportFragmentManager, "packingdetailpopup")
        }
    }

    private fun checkItemStatus(salesBillPickSlipItems: List<SalesBillPickSlipItem>) {
        // An item counts as picked if either quantity is above zero. Items with picked and free
        // quantities of 0/0, 2/0 and 0/1 give a count of 2, shown in dark orange. A count of 0 is
        // shown in black.
        val itemsPicked =
            salesBillPickSlipItems.count { it.pickedQuantity > 0 || it.pickedFreeQuantity > 0 }
        binding.pickedQty.text = itemsPicked.toString()
        if (itemsPicked > 0) {
            binding.pickedQty.setTextColor(resources.getColor(R.color.darkOrange))
            binding.divider.setTextColor(resources.getColor(R.color.darkOrange))
        } else {
            binding.pickedQty.setTextColor(resources.getColor(R.color.black))
            binding.divider.setTextColor(resources.getColor(R.color.black))
        }
    }

    override fun onBackPress() {
        // Passes the slip's current status to SalesBillTypeFragment. The predicate tells the
        // activity which fragment type the navigation is aiming for.
        val bundle = Bundle().apply {
            putString(SALES_BILL_STATUS_KEY, salesBill.status)
        }

        (activity as StockPickActivity)
            .startFragment(fragment = {
                SalesBillTypeFragment.newInstance(bundle = bundle)
            }, predicate = { fragment ->
                fragment is SalesBillTypeFragment
            })
    }

    /**
     * Undoes the activity changes this fragment made: it restores the nav button and the default
     * title, and keeps the scan mode toggle hidden.
     */
    override fun onDestroyView() {
        (activity as StockPickActivity).showNavButton()
        (activity as StockPickActivity).appNameViewText()
        (activity as StockPickActivity).showScanModeToggleButton(false)
        super.onDestroyView()
    }
}
