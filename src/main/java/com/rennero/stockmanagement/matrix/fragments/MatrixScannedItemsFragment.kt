/*
 * Shows a list of products passed in through the fragment arguments and lets the user pick one.
 * onCreate reads the list, onViewCreated hands it to MatrixScannedItemListAdapter, and the adapter
 * reports taps back through selectedProduct. A tap and a back press both hand control to the
 * sessionExecutor of the hosting InstockMainActivity.
 */
package com.rennero.stockmanagement.matrix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.matrix.FilterViewModel
import com.rennero.stockmanagement.matrix.listAdapters.MatrixScannedItemListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixScannedItemViewHolder
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MatrixScannedItemsFragment : Hilt_MatrixScannedItemsFragment<FilterViewModel>(), MatrixScannedItemViewHolder.Delegate, IBackPressHandlerFragment {

    @Inject
    override lateinit var viewModel: FilterViewModel

    private val itemRecyclerList: RecyclerView by bindView(R.id.itemList)
    /**
     * Empty until onCreate replaces it with the list from the arguments.
     */
    private var productsList: List<Product> = listOf()

    override fun bind() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requires an arguments bundle holding a non-null Product list under ITEM_LIST_KEY,
        // otherwise this line throws. The list is read before super.onCreate runs.
        productsList = requireArguments().getParcelableArrayList<Product>(Constants.ITEM_LIST_KEY)!!
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_matrix_scanned_items, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemRecyclerList.layoutManager = LinearLayoutManager(context)
        itemRecyclerList.adapter = MatrixScannedItemListAdapter(productsList, this)
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Opens the matrix landing screen for the tapped product. The cast throws if the host activity
     * is not an InstockMainActivity.
     */
    override fun selectedProduct(product: Product) {
        (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(product, true, true)
    }

    /**
     * Returns to global scanning, using the first product in the list. With an empty list, first()
     * throws NoSuchElementException.
     */
    override fun onBackPress() {
        (activity as InstockMainActivity).sessionExecutor.startGlobalScanningProduct(productsList.first())
    }

    companion object {
        /**
         * The bundle must carry a Product list under Constants.ITEM_LIST_KEY, which onCreate
         * reads.
         */
        fun newInstance(bundle: Bundle): MatrixScannedItemsFragment {
            val fragment = MatrixScannedItemsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
