/*
 * Shows a dialog that resolves a scanned item to a stock-take location in up to two steps: first
 * the matching products found in other locations, then the virtual locations under the chosen
 * location. The caller supplies the state through newInstance, and the target fragment, cast to
 * Delegate in onAttach, receives the final item code, location id and variant batch ids. Picking a
 * product goes through selectedProduct, which either answers the delegate at once or swaps the
 * list for the virtual location view. Picking a virtual location records its name for the menu and
 * then answers the delegate or the host activity.
 */
package com.rennero.stockmanagement.freeflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.MultipleMatchBarcode
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as delegate for both row types it shows, so row taps come back into selectedProduct and
 * selectedVirtualLocation.
 */
@AndroidEntryPoint
class MultipleLocationDialog : Hilt_MultipleLocationDialog<FreeFlowViewModel>(),
    OtherLocationMultipleMatchItemViewHolder.Delegate,
    VirtualLocationViewHolder.Delegate {

    /**
     * Product list of the first step; it is made invisible once the virtual location list takes
     * over.
     */
    private val locationList: ListView by bindView(R.id.multipleMatchItemList)
    private val virtualLocationRecyclerView: RecyclerView by bindView(R.id.virtualLocationList)
    private val close: Button by bindView(R.id.closeDialog)
    private val title : TextView by bindView(R.id.title)
    /**
     * Receives the final choice; it stays null when the target fragment does not implement
     * Delegate, and selections are then not reported.
     */
    var delegate: Delegate? = null

    @Inject
    override lateinit var viewModel: FreeFlowViewModel

    /**
     * These are set by newInstance, and kept in the saved state for a dialog the system recreates
     * (the arguments are cleared on stop). An empty productList with itemCode -1 means no product
     * is chosen, so only a virtual location is wanted.
     */
    private var productList = listOf<MultipleMatchBarcode>()
    private var itemCode: Long = -1
    private var locationId: Long = -1
    private var variantBatchUId = listOf<String>()
    private var menuName = ""

    companion object {
        /**
         * Values go into fields, not fragment arguments, so after recreation they come back only
         * through onSaveInstanceState and onCreate. Example: an empty list, item code -1 and
         * location 5 opens straight on the virtual locations of location 5, with no close button.
         */
        fun newInstance(
            productList: List<MultipleMatchBarcode>,
            itemCode: Long,
            locationId: Long,
            variantBatchUids: List<String>,
            menuName: String
        ): MultipleLocationDialog {
            return MultipleLocationDialog().apply {
                this.productList = productList
                this.itemCode = itemCode
                this.locationId = locationId
                this.variantBatchUId = variantBatchUids
                this.menuName = menuName
            }
        }
    }

    /**
     * Close taps dismiss the dialog; bindToLifecycle ends the subscription with the fragment's
     * lifecycle.
     */
    override fun bind() {
        RxView.clicks(close).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dialog?.dismiss()
            }
    }

    /**
     * Implemented by the target fragment to receive the chosen item code, the parent location id
     * and the variant batch ids given to newInstance.
     */
    interface Delegate {
        fun selectedProduct(itemCode: Long, locationId: Long, variantBatchUids: List<String>)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target fragment that does not implement Delegate is only logged, and delegate stays
        // null.
        try {
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; the casts and !! rely on onSaveInstanceState having written
        // every key, with the list stored as an ArrayList.
        savedInstanceState?.let {
            @Suppress("UNCHECKED_CAST")
            productList = it.getSerializable(Constants.ITEM_LIST_KEY) as ArrayList<MultipleMatchBarcode>
            itemCode = it.getLong(Constants.ITEM_CODE)
            locationId = it.getLong(Constants.LOCATION_ID)
            variantBatchUId = it.getStringArrayList(Constants.VARIANT_BATCHUID_KEY)!!
            menuName = it.getString(Constants.MENU_NAME_KEY)!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The lists are copied into ArrayList because putStringArrayList needs one and the product
        // list is read back as one in onCreate.
        outState.putSerializable(Constants.ITEM_LIST_KEY, ArrayList(productList))
        outState.putLong(Constants.ITEM_CODE, itemCode)
        outState.putLong(Constants.LOCATION_ID, locationId)
        outState.putStringArrayList(Constants.VARIANT_BATCHUID_KEY, ArrayList(variantBatchUId))
        outState.putString(Constants.MENU_NAME_KEY, menuName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.barcode_multiple_match, container, false)
    }

    override fun onStart() {
        // Stretches the dialog window to full width while keeping its height to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // There are three cases. With no product and item code -1, the virtual locations are shown
        // without a close button, so one must be chosen. With no product but a real item code, the
        // same list is shown with close. Otherwise the matching products are listed first.
        if (productList.isEmpty() && itemCode == -1L){
            close.visibility = View.GONE
            setupRecyclerView(itemCode, Utils.getVirtualLocationList(locationId, menuName = menuName))
        }else if (productList.isEmpty()){
            setupRecyclerView(itemCode, Utils.getVirtualLocationList(locationId, menuName = menuName))
        }else{
            // The title depends on whether all matches are the same item: item codes 7 and 7 give
            // items_other_location, while 7 and 9 give multiple_item_other_location.
            if (productList.all { it.itemCode == productList.first().itemCode }){
                title.text = getString(R.string.items_other_location)
            }else{
                title.text = getString(R.string.multiple_item_other_location)
            }
            locationList.adapter =
                OtherLocationMultipleMatchListAdapter(requireContext(), productList, this)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Called from a product row. With no virtual locations under the chosen location the choice is
     * final and goes to the delegate; otherwise the dialog moves to the virtual location step,
     * carrying the item code along.
     */
    override fun selectedProduct(itemCode: Long, locationId: Long) {
        val virtualLocationList = Utils.getVirtualLocationList(locationId, menuName = menuName)
        if(virtualLocationList.isEmpty()){
            dialog?.dismiss()
            delegate?.selectedProduct(itemCode, locationId,variantBatchUId)
        }else{
            setupRecyclerView(itemCode, virtualLocationList)
        }
    }
    /**
     * Turns the dialog into the virtual location step. The product list is made invisible, the
     * title is changed, and the adapter is given the item code so that it comes back in
     * selectedVirtualLocation.
     */
    private fun setupRecyclerView(itemCode : Long, virtualLocations : List<VirtualLocation>){
        locationList.visibility = View.INVISIBLE
        title.text = getString(R.string.select_stock_take_location)
        virtualLocationRecyclerView.layoutManager = LinearLayoutManager(context)
        virtualLocationRecyclerView.itemAnimator = DefaultItemAnimator()
        virtualLocationRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        virtualLocationRecyclerView.adapter = VirtualLocationListAdapter(virtualLocations, itemCode,this)
        virtualLocationRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Saves the chosen name under the menu name before dismissing. The delegate gets the parent
     * location id, not the virtual one; when no product was chosen, the activity's sub text is
     * turned on instead.
     */
    override fun selectedVirtualLocation(virtualLocation: VirtualLocation, itemCode: Long) {
        Utils.setSelectedVirtualLocationInSharedPref(menuName, virtualLocation.virtualLocationName)
        dismiss()
        if (itemCode == -1L && productList.isEmpty()){
            (activity as MainActivity<*>).subTextVisibility(true)
        }else{
            delegate?.selectedProduct(itemCode, virtualLocation.parentLocationId, variantBatchUId)
        }
    }
}
