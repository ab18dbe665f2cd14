/*
 * Binds each combination card, a map entry from a key to a session list, by showing the first
 * session's batch params in a nested category list. Clicking the card passes the entry's whole
 * session list to the delegate.
 */
package com.rennero.stockmanagement.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.MatrixCategoryCardBinding
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.SessionData

class StockTakeCombinationListAdapterImpl(
        private val delegate: AdapterUtils.StockTakeCombinationListDelegate
): GenericAdapterInteraction<Map.Entry<String, List<SessionData>>, MatrixCategoryCardBinding, String>() {
    /**
     * Replaced on every bind, so it holds only the adapter of the most recently bound card.
     */
    private lateinit var categoryListAdapter: MatrixCategoryListAdapter

    override fun bindingViewHolder(
            binding: MatrixCategoryCardBinding,
            data: Map.Entry<String, List<SessionData>>,
            holder: GenericAdapter.GenericViewHolder<Map.Entry<String, List<SessionData>>, MatrixCategoryCardBinding, String>,
            additionalData: String?,
            position: Int
    ) {
        // Only the first session's params are shown, and an empty session list throws.
        val matrixCategoryData = data.value.first().batchParams.toList()
        binding.categoryList.layoutManager = LinearLayoutManager(StockManagementApplication.appContext())
        // The holder is cast to MatrixCategoryViewHolder.Delegate, so the holder passed in must
        // implement that interface or the cast throws.
        categoryListAdapter = MatrixCategoryListAdapter(matrixCategoryData, holder as MatrixCategoryViewHolder.Delegate, false)
        binding.categoryList.adapter = categoryListAdapter
        binding.categoryList.visibility = View.VISIBLE
    }

    override fun onClicked(data: Map.Entry<String, List<SessionData>>, binding: MatrixCategoryCardBinding) {
        delegate.selectedCombination(data.value)
    }
}
