/*
 * Lets the user choose where a product's stock is counted. The first step picks a physical
 * location from the given variant/location pair, and a second step picks a virtual location if the
 * chosen one has any. The two list adapters call back into this class through their Delegate
 * interfaces. Control runs from selectedLocation either straight to the view model's
 * changeLocation, or through setupVirtualLocationRecyclerView and then selectedVirtualLocation.
 * The physical location chosen in the first step is held in a field until the second step
 * finishes. newInstance sets the pair and product before onViewCreated reads them.
 */
package com.rennero.stockmanagement.matrix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.freeflow.VirtualLocationListAdapter
import com.rennero.stockmanagement.freeflow.VirtualLocationViewHolder
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixLocationViewHolder
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class MatrixMultipleLocationDialog : Hilt_MatrixMultipleLocationDialog<FilterViewModel>(),
    MatrixLocationViewHolder.Delegate,
    VirtualLocationViewHolder.Delegate {

    @Inject
    override lateinit var viewModel: FilterViewModel

    private val locationRecyclerView: RecyclerView by bindView(R.id.locationList)
    private val virtualLocationRecyclerView: RecyclerView by bindView(R.id.virtualLocationList)
    private val combinationText: TextView by bindView(R.id.combinationText)
    private val close: ImageView by bindView(R.id.backButton)
    private val title: TextView by bindView(R.id.title)

    /**
     * The first list holds every variant and the second holds the candidate locations. Both lists
     * start empty until newInstance replaces them. A variant belongs to a location when their
     * locationId values are equal.
     */
    private var variantLocationPair: Pair<List<Variant>, List<Location>> = Pair(listOf(), listOf())
    private var product: Product = Product()
    /**
     * Holds the location chosen in the first step so selectedVirtualLocation can report it. It
     * stays a blank Location until a location that has virtual locations is chosen.
     */
    private var selectedLocation: Location = Location()

    override fun bind() {
        // The close button only dismisses the dialog, so closing it this way never calls
        // changeLocation.
        close.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dialog?.dismiss()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.matrix_combination_location, container, false)
    }

    override fun onStart() {
        // The dialog window fills the screen width and wraps its content in height.
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With exactly one location there is nothing to choose, so that location is selected at
        // once. With zero or several, the location list is shown.
        if(variantLocationPair.second.size == 1) {
            selectedLocation(variantLocationPair.second.first(), variantLocationPair.first)
        }
        else {
            locationRecyclerView.layoutManager = LinearLayoutManager(context)
            locationRecyclerView.itemAnimator = DefaultItemAnimator()
            locationRecyclerView.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
            locationRecyclerView.adapter = MatrixLocationListAdapter(variantLocationPair, this)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on a tap in the location list, or directly from onViewCreated. Example: if location 7
     * has no virtual locations, the dialog closes and only the variants whose locationId is 7 are
     * sent with the product. Otherwise the dialog stays open and switches to the virtual location
     * list.
     */
    override fun selectedLocation(location: Location, variant: List<Variant>) {
        val virtualLocationList = Utils.getVirtualLocationList(location.locationId)
        if (virtualLocationList.isEmpty()){
            dismiss()
            viewModel.inputs.changeLocation(location, variant.filter { it.locationId == location.locationId }, product)
        } else{
            // Stored here because selectedVirtualLocation receives only the virtual location and
            // an item code.
            selectedLocation = location
            setupVirtualLocationRecyclerView(product.itemCode, virtualLocationList)
        }
    }

    /**
     * Reuses this dialog for the second step. The physical list becomes INVISIBLE, so it still
     * takes up layout space. The combination text is removed entirely and the title changes.
     */
    private fun setupVirtualLocationRecyclerView(itemCode:Long, virtualLocations: List<VirtualLocation>){
        locationRecyclerView.visibility = View.INVISIBLE
        combinationText.visibility = View.GONE
        title.text = getString(R.string.select_stock_take_location)
        virtualLocationRecyclerView.layoutManager = LinearLayoutManager(context)
        virtualLocationRecyclerView.itemAnimator = DefaultItemAnimator()
        virtualLocationRecyclerView.addItemDecoration(DividerItemDecoration(activity,
                LinearLayoutManager.VERTICAL))
        // This adapter receives the product's itemCode and passes it back through
        // selectedVirtualLocation.
        virtualLocationRecyclerView.adapter = VirtualLocationListAdapter(virtualLocations, itemCode, this)
        virtualLocationRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Saves the chosen virtual location's name under CURRENT_STOCK_TAKE_LOCATION before the
     * location change is reported.
     */
    override fun selectedVirtualLocation(virtualLocation: VirtualLocation, itemCode: Long) {
        dismiss()
        Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, virtualLocation.virtualLocationName)
        // The variants are filtered again from the full pair, because the filtered list built in
        // selectedLocation is not kept.
        val listOfVariant = variantLocationPair.first.filter { it.locationId == selectedLocation.locationId }
        viewModel.inputs.changeLocation(selectedLocation, listOfVariant, product)
    }

    companion object {
        /**
         * Both values go straight into fields on the new instance, so they are in place before the
         * view is created.
         */
        fun newInstance(variantLocationPair: Pair<List<Variant>, List<Location>>, product:Product) : MatrixMultipleLocationDialog {
            val dialog = MatrixMultipleLocationDialog()
            dialog.variantLocationPair = variantLocationPair
            dialog.product = product
            return dialog
        }
    }
}
